// Stand-in for Play services' com.google.android.gms.tasks.Task (play-services-tasks is not on
// Maven Central): the members the project calls, with listeners run at once on completed tasks.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    /** The result; a failure of exceptionType is thrown as that type, any other one wrapped. */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        Exception failure = getException();
        if (failure != null) {
            if (exceptionType.isInstance(failure)) {
                throw exceptionType.cast(failure);
            }
            throw new RuntimeExecutionException(failure);
        }
        return getResult();
    }

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
