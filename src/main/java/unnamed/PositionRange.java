/*
 * Holds a mutable position and length, plus a kind byte fixed at construction. The check methods
 * pass in-range offsets to SharedUtils and always return the offset unchanged, and only kind 0 has
 * the custom toString.
 */
package unnamed;

public final class PositionRange {

	/**
	 * A shared kind-0 instance with zero position and length; its fields are mutable, so a write
	 * to them is seen by every holder.
	 */
	public static final PositionRange EMPTY = new PositionRange(0, 0, (byte) 0);

	public final byte kind;

	public int position;

	public int length;

	public PositionRange() {
		kind = 1;
	}

	public PositionRange(int position, int length, byte kind) {

		this.kind = kind;
		this.position = position;
		this.length = length;
	}

	public final int checkStart(int offset) {

		if (offset >= 0 && offset <= position) {
			SharedUtils.checkStartRange(offset, length, offset);
		}

		return offset;
	}

	public final int checkEnd(int offset) {

		if (offset >= 0 && offset <= length) {
			SharedUtils.checkEndRange(offset, position, offset);
		}

		return offset;
	}

	@Override
	public final String toString() {
		switch (kind) {
			case 0: {
				StringBuilder builder = new StringBuilder(PositionRange.class.getSimpleName()).append("[position = ")
						.append(position).append(", length = ");
				return TextBuilders.finish(length, "]", builder);
			}
			default:
				return super.toString();
		}
	}
}
