/*
 * Function reference of arity 3 that turns a HomeAccessUiModel and a Boolean into a
 * LocationsAccessUiModel, ignoring its third, continuation argument.
 */
package unnamed;

public final class LocationsAccessMapper extends AdaptedFunction implements CallContext {
   public static final LocationsAccessMapper INSTANCE = new LocationsAccessMapper(3, HomeScreen.INSTANCE, ButtonLauncher.class, "locationsAccessUiModel", "locationsAccessUiModel(Lcom/milator/android/ui/screen/home/model/HomeAccessUiModel;Z)Lcom/milator/android/ui/screen/locations/model/LocationsAccessUiModel;", 5);

   public LocationsAccessMapper(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object model, Object flag, Object continuation) {
      HomeAccessUiModel homeModel = (HomeAccessUiModel) model;
      boolean booleanValue = (Boolean) flag;
      // Both booleans are inverted: restricted false and flag true give a model built with true
      // and then false after the access level.
      return new LocationsAccessUiModel(homeModel.accessLevel, !homeModel.restricted, !booleanValue);
   }
}
