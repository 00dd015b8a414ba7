/*
 * Script-level require: evaluates its single argument to a module name and returns any module
 * already loaded under that name. Otherwise it calls the provider's factory for the name, or
 * yields UNDEFINED when there is no factory.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends NativeFunction {
   /**
    * Holds only modules that are NativeFunction instances; any other value a factory returns is
    * created again on every require of that name.
    */
   public final HashMap loadedModules;
   public final ModuleProvider provider;

   public RequireFunction(ModuleProvider provider) {
      super("require");
      this.loadedModules = new HashMap();
      this.provider = provider;
   }

   @Override
   public final ExpressionValue call(RequestBuilder scope, List args) {
      Validation.checkArity("require", 1, args);
      ExpressionValue argument = (ExpressionValue)args.get(0);
      String moduleName = ((ExpressionRouter)scope.router).evaluateOperator(scope, argument).asString();
      HashMap loaded = this.loadedModules;
      if(loaded.containsKey(moduleName)) {
         return (ExpressionValue)loaded.get(moduleName);
      } else {
         HashMap factories = this.provider.factories;
         ExpressionValue module;
         if(factories.containsKey(moduleName)) {
            Callable factory = (Callable)factories.get(moduleName);

            StringBuilder message;
            try {
               module = (ExpressionValue)factory.call();
            } catch (Exception e) {
               message = new StringBuilder("Failed to create API implementation: ");
               message.append(moduleName);
               ErrorUtil.error(message.toString());
               return null;
            }
         } else {
            module = ExpressionValue.UNDEFINED;
         }

         if(module instanceof NativeFunction) {
            loaded.put(moduleName, (NativeFunction)module);
         }

         return module;
      }
   }
}
