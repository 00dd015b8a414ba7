/*
 * Creates view models, with kind choosing how. Kind 0 treats source as a MainActivity, gets its
 * service component through an entry point, and wraps it with the extras in a RetainedModel. Any
 * other kind treats source as a component builder and follows the Hilt view-model path. That path
 * gathers the plain providers keyed by class name and looks up an assisted factory and a creation
 * callback. It then picks exactly one way to build the model and ties a clearing helper to the
 * model's closeables.
 */
package unnamed;

import com.milator.android.ui.activity.MainActivity;

import java.io.Closeable;

public final class ViewModelFactory implements ModelFactory {

    public final Object source;
    public final byte kind;

    /**
     * Only kind 0 is special; every other value takes the Hilt path.
     */
    public ViewModelFactory(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final CloseableHolder create(Class modelClass, Extras extras) {
        switch (kind) {
            case 0: {
                Extras extras1 = extras;
                ExtrasWrapper extras2 =
                        new ExtrasWrapper(extras1);
                // source must be a MainActivity here, or the cast throws ClassCastException.
                MainActivity activity = (MainActivity) source;
                ServiceComponent component =
                        ((ServiceComponent)
                                (ViewModelEntryPoint)
                                        EntryPointAccess.get(
                                                activity,
                                                ViewModelEntryPoint.class))
                                .self;
                ScopeOwner scope =
                        new ScopeOwner(component);
                return new RetainedModel(scope, extras2);
            }

            default: {
                ClosingHelper closeableHelper = new ClosingHelper();
                // For any other kind, source must be a ViewModelComponentBuilder that supplies the
                // component and the scope.
                ViewModelComponentBuilder storage = (ViewModelComponentBuilder) source;
                ButtonSpecs.prepare(extras);
                ComponentHolder2 component =
                        new ComponentHolder2(
                                (ServiceComponent)
                                        storage.component,
                                (ScopeOwner)
                                        storage.scope);
                ComponentHolder2 entryPoint =
                        (ComponentHolder2)
                                ((HiltViewModelMarker)
                                        Hilt.entryPoint(
                                                component,
                                                HiltViewModelMarker.class));
                ArgChecks.checkNonNegative(12, "expectedSize");
                // Keyed by the name of the class each provider builds (ComponentProvider's ids 0 to 11, 16 to 18;
                // 8 builds the report screen's ReportIssueViewModel as CredentialsViewModel),
                // the name the lookup below reads.
                MapBuilder builder = new MapBuilder(12);
                builder.put(DevOptionsViewModel.class.getName(), entryPoint.sessionsField);
                builder.put(KeyPairViewModel.class.getName(), entryPoint.accountsField);
                builder.put(ActionOwner.class.getName(), entryPoint.devicesField);
                builder.put(ConfigRepo.class.getName(), entryPoint.keysField);
                builder.put(InitViewModel.class.getName(), entryPoint.tokensField);
                builder.put(HomeViewModel.class.getName(), entryPoint.statusField);
                builder.put(MainViewModel.class.getName(), entryPoint.cacheField);
                builder.put(KillSwitchViewModel.class.getName(), entryPoint.configField);
                builder.put(ReportIssueViewModel.class.getName(), entryPoint.loggerField);
                builder.put(Store.class.getName(), entryPoint.clockField);
                builder.put(SettingsViewModel.class.getName(), entryPoint.storageField);
                builder.put(UserAccessViewModel.class.getName(), entryPoint.networkField);
                builder.put(LocationsViewModel.class.getName(), entryPoint.locationsField);
                builder.put(AgreementViewModel.class.getName(), entryPoint.agreementField);
                builder.put(EulaViewModel.class.getName(), entryPoint.eulaField);
                // Null when modelClass has no plain provider; the branch below decides whether
                // that is an error.
                HiltProviders rawProvider =
                        (HiltProviders) builder.build(true).get(modelClass.getName());
                TagValue key = CreationKeys.sentinel;
                // The creation callback is optional in the extras and reads as null when absent.
                CreationCallback creationCallback = (CreationCallback) extras.values.get(key);
                ComponentHolder2 entryPoint2 =
                        (ComponentHolder2)
                                ((HiltViewModelMarker)
                                        Hilt.entryPoint(
                                                component,
                                                HiltViewModelMarker.class));
                Object assistedFactory =
                        MapFactory.of("", entryPoint2.lazyRegistry.get(), "", entryPoint2.lazyFactory.get(), "", entryPoint2.lazyCache.get(), "", entryPoint2.lazyProvider.get())
                                .get(modelClass.getName());
                CloseableHolder viewModel;
                // There are three cases. With no assisted factory, a creation callback is an
                // error; otherwise the plain provider is used and must exist. With an assisted
                // factory, a plain provider for the same class is an error, and so is a missing
                // callback; otherwise the callback is invoked on the factory.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        ErrorUtil.throwIllegalState("Found creation callback but class ", modelClass.getName(), " does not have an assisted factory specified in @HiltViewModel.");
                        return null;
                    } else if (rawProvider == null) {
                        ErrorUtil.throwIllegalState("Expected the @HiltViewModel-annotated class ", modelClass.getName(), " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        return null;
                    }
                    viewModel = (CloseableHolder) rawProvider.get();
                } else {
                    if (rawProvider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    } else if (creationCallback == null) {
                        ErrorUtil.throwIllegalState("Found @HiltViewModel-annotated class ", modelClass.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        return null;
                    }
                    viewModel = (CloseableHolder) creationCallback.invoke(assistedFactory);
                }
                // Wraps the helper's clear as a Closeable to attach to the new model.
                Closeable closeable = closeableHelper::clear;
                CloseableStore closeables = viewModel.closeables;
                // A store already marked cleared gets the closeable closed at once instead of
                // stored. Otherwise it is added to the store's list while holding the store's
                // lock.
                if (closeables.isCleared) {
                    CloseableStore.close(closeable);
                } else {
                    synchronized (closeables.lock) {
                        closeables.closeables.add(closeable);
                    }
                }
                return viewModel;
            }
        }
    }
}
