/*
 * Builds one of several components when get is called, choosing the recipe from the classId byte
 * and casting first and second to the types that recipe needs. A wrong pair of objects for a
 * classId fails with a ClassCastException only when get runs. The default recipe decides whether
 * data collection is on by default, checking a stored preference before the manifest meta-data.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

/**
 * One class serves four suppliers; classId picks what first and second hold and what get builds.
 */
public final class ComponentSupplier implements Supplier2 {
   public final byte $r8$classId;
   public final Object first;
   public final Object second;

   public ComponentSupplier(Object first, Object second, byte classId) {
      this.$r8$classId = classId;
      this.first = first;
      this.second = second;
   }

   /**
    * Shortcut for recipe 3, which needs only the owner and leaves second null.
    */
   public ComponentSupplier(ComponentOwner owner) {
      this(owner, null, (byte) 3);
   }

   @Override
   public final Object get() {
      byte classId = this.$r8$classId;
      Object second = this.second;
      Object first = this.first;
      // Any classId other than 0, 1 or 3 falls to the data-collection branch.
      switch (classId) {
         case 0: {
            ComponentEntry entry = (ComponentEntry)first;
            ComponentRuntime runtime = (ComponentRuntime)second;
            // Recipe 0 takes first as the entry and second as the runtime; the result comes from
            // the runtime's lazyRegistry, given a fresh ComponentContext of the two.
            return runtime.lazyRegistry.compute(new ComponentContext(runtime, entry));
         }
         case 1: {
            Context context = (Context)first;
            String name = (String)second;
            return new ContextStore(context, name);
         }
         case 3: {
            ComponentOwner owner = (ComponentOwner)first;
            return ComponentRegistry.from(owner).create();
         }
         default: {
            ServiceRegistry container = (ServiceRegistry)first;
            Context context = (Context)second;
            Object lock = ServiceRegistry.REGISTRY;
            String key = container.persistenceKey();
            Publisher publisher = (Publisher)container.get(Publisher.class);
            DataCollectionConfig config = new DataCollectionConfig();
            Context storageContext = context.createDeviceProtectedStorageContext();
            // The preference file lives in device-protected storage and is named by a fixed prefix
            // followed by the container's persistence key, so each key gets its own file.
            SharedPreferences preferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(key), 0);
            boolean stored = preferences.contains("firebase_data_collection_default_enabled");
            boolean enabled = true;
            // A stored preference wins over the manifest: for example, a stored false gives false
            // even if the meta-data says true.
            if (stored) {
               enabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
            } else {
               // With no stored value, the meta-data entry is used if present; a missing package
               // manager, info, meta-data or key, or a NameNotFoundException, leaves the default
               // of true.
               try {
                  PackageManager packageManager = storageContext.getPackageManager();
                  if (packageManager != null) {
                     ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                     if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                           enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                     }
                  }
               } catch (PackageManager.NameNotFoundException e) {
               }
            }

            config.enabled = enabled;
            return config;
         }
      }
   }
}
