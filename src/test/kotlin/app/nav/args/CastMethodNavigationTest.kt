/*
 * Builds a two-destination graph by hand with a custom navigator and starts it on destination 1
 * with a lesson argument. It then navigates with the generated
 * ActionChooseCastMethodFragmentToCastTVFragment action. The checks cover
 * ChooseCastMethodFragmentArgs reading the lesson and a null post from the start bundle. They also
 * cover the action's bundle reaching destination 2 with the lesson, a present but null post and
 * the flag. A second test reads args from an empty bundle.
 */
package app.nav.args

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garreno.persistence.model.Lesson
import com.garreno.persistence.model.Post
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CastMethodNavigationTest {
    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private fun controllerOnChooseCastMethod(startArgs: Bundle): NavController {
        val controller = NavController(ApplicationProvider.getApplicationContext<Context>())
        val screens = ScreenNavigator()
        controller.navigatorProvider.addNavigator(screens)
        val chooseCastMethod = screens.createDestination().apply { id = 1 }
        val castTv = screens.createDestination().apply { id = 2 }
        // This instance serves only to supply actionId, which is mapped on destination 1 to
        // destination 2.
        val action = ActionChooseCastMethodFragmentToCastTVFragment(null, null, false)
        chooseCastMethod.putAction(action.actionId, NavAction(castTv.id))
        val graph = NavGraph(controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        graph.addDestinations(chooseCastMethod, castTv)
        graph.setStartDestination(chooseCastMethod.id)
        // setGraph puts the start destination on the back stack with startArgs as its arguments.
        controller.setGraph(graph, startArgs)
        return controller
    }

    @Test
    fun goesFromChooseCastMethodToCastTvWithTheLessonAndTheRepairFlag() {
        val lesson = Lesson(id = 12, name = "Aula")
        val controller = controllerOnChooseCastMethod(Bundle().apply { putSerializable("lesson", lesson) })
        val args = ChooseCastMethodFragmentArgs.fromBundle(controller.currentBackStackEntry!!.arguments!!)
        assertEquals(lesson, args.lesson)
        assertNull(args.post)

        controller.navigate(ActionChooseCastMethodFragmentToCastTVFragment(args.lesson, args.post, true))

        val entry = controller.currentBackStackEntry!!
        assertEquals(2, entry.destination.id)
        val castArgs = entry.arguments!!
        assertEquals(lesson, castArgs.getSerializable("lesson"))
        // The action writes the "post" key even when its value is null.
        assertTrue(castArgs.containsKey("post"))
        assertNull(castArgs.getSerializable("post"))
        assertTrue(castArgs.getBoolean("isToUpdateConnectionCode"))
    }

    @Test
    fun argumentsMissingFromTheBundleAreNull() {
        val args = ChooseCastMethodFragmentArgs.fromBundle(Bundle())
        assertNull(args.lesson)
        assertNull(args.post)
    }
}
