package unnamed;

public final class IdleState extends SessionState {
    public static final IdleState IDLE = new IdleState();


    @Override 
    public final String toString() {
        return "Idle()";
    }
}
