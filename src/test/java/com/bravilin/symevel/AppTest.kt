/*
 * Test classes inherit an @After hook that clears the process-wide state kept by the app's
 * singletons. This stops one test's Koin modules, EventBus subscribers or transfer lists from
 * leaking into the next test.
 */
package com.bravilin.symevel

import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.koin.core.context.stopKoin
import repository.TransferRepository
import repository.TransferRepository.SelectedFileLists

/** Robolectric keeps static state between tests: each test ends with a fresh Koin, EventBus and holder. */
abstract class AppTest {
    @After
    fun resetStatics() {
        stopKoin()
        // EventBus has no public reset, so reflection sets the static defaultInstance to null, and
        // the next getDefault() builds a new bus.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        TransferRepository.itemsByDirectory.clear()
        TransferRepository.transfers.clear()
        // The lists are vals, so they are emptied in place rather than replaced.
        listOf(
            SelectedFileLists.imageList, SelectedFileLists.videoList, SelectedFileLists.audioList,
            SelectedFileLists.appList, SelectedFileLists.callList, SelectedFileLists.smsList,
            SelectedFileLists.allList, SelectedFileLists.transferList,
        ).forEach { it.clear() }
    }
}
