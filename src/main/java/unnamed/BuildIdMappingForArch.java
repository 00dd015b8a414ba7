/*
 * Value holder pairing an architecture with a library name and a build ID, with equality, hash and
 * text form all based on those three strings.
 */
package unnamed;

public final class BuildIdMappingForArch extends BuildIdMapping {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdMappingForArch(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any BuildIdMapping before casting to this class, then compares all three fields
        // by value.
        if (!(o instanceof BuildIdMapping)) return false;
        BuildIdMappingForArch other = (BuildIdMappingForArch) ((BuildIdMapping) o);
        return this.arch.equals(other.arch) && this.libraryName.equals(other.libraryName) && this.buildId.equals(other.buildId);
    }

    @Override
    public final int hashCode() {
        // Seeds with the arch hash and folds in the other two fields by multiplying by 1000003 and
        // XOR-ing. Field order therefore affects the result, and equal objects hash equally.
        return ((((this.arch.hashCode() ^ 1000003) * 1000003) ^ this.libraryName.hashCode()) * 1000003) ^ this.buildId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BuildIdMappingForArch{arch=");
        sb.append(this.arch);
        sb.append(", libraryName=");
        sb.append(this.libraryName);
        sb.append(", buildId=");
        return StringFormat2.finishWith(sb, this.buildId, "}");
    }
}
