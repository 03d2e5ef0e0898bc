package com.garreno.app.ui.lesson.lesson_detail

import android.Manifest
import androidx.core.view.children
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.task.LessonViewHolder
import com.garreno.app.R
import com.garreno.app.databinding.LessonActionsBinding
import com.garreno.app.di.download.DownloadFileService
import com.garreno.app.ui.lesson.LessonScreens
import com.garreno.persistence.download.DownloadStore
import com.garreno.persistence.model.DownloadItem
import com.garreno.persistence.model.Lesson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** The lesson card's actions: download, finish, the next lesson. */
@RunWith(AndroidJUnit4::class)
class LessonCardTest {
    private val screens = LessonScreens()

    @After
    fun tearDown() = screens.close()

    private fun card(): LessonViewHolder {
        val list = (screens.current() as LessonDetailFragment).binding.recyclerView
        screens.waitUntil { list.children.any { list.getChildViewHolder(it) is LessonViewHolder } }
        return list.children.map { list.getChildViewHolder(it) }.filterIsInstance<LessonViewHolder>().first()
    }

    @Test
    fun theDownloadButtonStoresTheRecordAndStartsTheService() {
        shadowOf(screens.koin.get<android.app.Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = screens.open(screens.lesson(101))
        (card().binding.contentView as LessonActionsBinding).btDownload.performClick()
        fun started() = shadowOf(activity).allStartedServices.find { it.component?.className == DownloadFileService::class.java.name }
        screens.waitUntil { started() != null }
        assertTrue(101 in runBlocking(Dispatchers.IO) { DownloadStore.dao(activity).getDownloads().map { it.lesson_id } })
        val item = started()!!.getParcelableExtra<DownloadItem>(DownloadItem::class.java.name)!!
        assertEquals(101, item.lesson_id)
    }

    @Test
    fun theFinishButtonMarksTheLessonFinishedAndTheNextLessonOpens() {
        screens.open(screens.lesson(101))
        val actions = card().binding.contentView as LessonActionsBinding
        actions.btFinish.performClick()
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS)
        assertEquals(screens.activity.getString(R.string.lesson_finished), actions.txtFinish.text)

        card().binding.llNextLesson.performClick()
        screens.idle()
        assertEquals(R.id.lessonDetailFragment, screens.navController.currentDestination?.id)
        assertEquals(103, (screens.navController.currentBackStackEntry?.arguments?.getSerializable("Lesson") as Lesson).id)
    }
}
