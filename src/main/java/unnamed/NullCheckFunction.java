/*
 * Arity-1 function singleton whose invoke ignores its argument and always returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class NullCheckFunction extends LambdaBase implements UnaryFunction {
   public static final NullCheckFunction INSTANCE = new NullCheckFunction();

   public NullCheckFunction() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      return UnitValue.INSTANCE;
   }
}
