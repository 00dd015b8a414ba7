package unnamed;

/** The object a JSON reader fills when it reads a named item (the builder base it reads into). */
public class KeyPairHolderSerializer {
}
