package unnamed;

/** Stands in for a subject that passes each value on to its observers (RxJava's Subject as its callers use it). */
public class Subject {
    private final java.util.List<UnaryFunction> observers = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void subscribe(UnaryFunction observer) {
        observers.add(observer);
    }

    /**
     * Null is passed on here, while RxJava's subjects reject a null value.
     */
    public void onNext(Object value) {
        for (UnaryFunction observer : observers) {
            observer.invoke(value);
        }
    }
}
