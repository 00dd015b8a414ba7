package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import unnamed.CloseableHolder
import unnamed.ViewModelScopes

/**
 * Stand-in for AndroidX Lifecycle's ViewModel, the name the Kotlin view models use: this version's
 * view model base (CloseableHolder), so that its stores and factories hold these models too.
 */
abstract class ViewModel : CloseableHolder()

/** Stand-in for AndroidX Lifecycle's viewModelScope. */
val ViewModel.viewModelScope: CoroutineScope
    get() = ViewModelScopes.of(this)
