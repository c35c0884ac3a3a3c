/*
 * Checks that the instructions screen has two views and that Back depends on which one is open.
 * Quellen hides the instructions, shows the sources and changes the title. The first Back restores
 * the instructions within the same activity. Only a second Back leaves for playerActivity. The
 * same view references are read before and after each click, so every assertion tracks the live
 * state of the one activity.
 */
package sebastian.mitte.de.quizvirtuelleswasser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnleitungTest {

    @Test
    public void sourcesAndBothBackPaths() {
        // setup() takes the activity through create, start and resume, so the layout is inflated
        // and the click listeners are set before any findViewById.
        Anleitung screen = Robolectric.buildActivity(Anleitung.class).setup().get();
        TextView titel = screen.findViewById(R.id.Titel);
        TextView text = screen.findViewById(R.id.TextA);
        View quellen = screen.findViewById(R.id.Quellen);
        View sources = screen.findViewById(R.id.TextQQ);
        assertEquals("Anleitung", titel.getText().toString());
        assertFalse(text.getText().toString().isEmpty());
        // The sources view starts hidden and only the Quellen tap reveals it.
        assertEquals(View.INVISIBLE, sources.getVisibility());

        quellen.performClick();
        assertEquals("Quellen", titel.getText().toString());
        assertEquals(View.INVISIBLE, text.getVisibility());
        assertEquals(View.INVISIBLE, quellen.getVisibility());
        assertEquals(View.VISIBLE, sources.getVisibility());

        screen.findViewById(R.id.Back).performClick();
        // No started intent here proves that the first Back, taken from the sources view, only
        // swaps views inside this activity instead of leaving it.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Anleitung", titel.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(View.VISIBLE, quellen.getVisibility());
        assertEquals(View.INVISIBLE, sources.getVisibility());

        // From the instructions view, Back now leaves for the start screen.
        screen.findViewById(R.id.Back).performClick();
        assertEquals(playerActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
