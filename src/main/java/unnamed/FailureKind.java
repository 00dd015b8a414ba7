/*
 * Three failure categories, each carrying a lowercase text label.
 */
package unnamed;

public enum FailureKind {
	FAILOVER("failover"),
	RETRY("retry"),
	TERMINAL("terminal");

	public final String label;

	FailureKind(String label) {
		this.label = label;
	}
}
