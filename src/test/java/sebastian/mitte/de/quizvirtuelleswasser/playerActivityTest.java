/*
 * Tests the start screen, which is reached by resolving the launcher intent from the manifest, so
 * it also checks which activity the app opens first. StartApp reuses launch(). The start screen is
 * full screen without a title. Its four player buttons start loadActivity with counts 1 to 4. The
 * logo sends a VIEW intent for a web page, and Anleitung opens the instructions.
 */
package sebastian.mitte.de.quizvirtuelleswasser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class playerActivityTest {

    /** Starts the activity that the manifest names for the launcher intent, as the launcher does. */
    static Activity launch() throws Exception {
        // setPackage limits resolution to this app's own manifest entries.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0).activityInfo;
        // asSubclass throws if the resolved class is not an Activity.
        Class<? extends Activity> start = Class.forName(info.name).asSubclass(Activity.class);
        // setClassName makes the intent explicit, as the launcher delivers it.
        return Robolectric.buildActivity(start, main.setClassName(info.packageName, info.name)).setup().get();
    }

    private Intent tap(Activity start, int id) {
        start.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each tap yields its own intent
        // and not one from an earlier tap.
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void launcherOpensFullScreenStartScreen() throws Exception {
        Activity start = launch();
        assertTrue(start instanceof playerActivity);
        assertTrue(start.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // The full-screen flag is a bit in the window flags, tested by masking.
        assertTrue((start.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("1 Spieler", ((Button) start.findViewById(R.id.Button1S)).getText().toString());
        assertEquals("4 Spieler", ((Button) start.findViewById(R.id.Button4S)).getText().toString());
        assertEquals("Anleitung", ((Button) start.findViewById(R.id.Anleitung)).getText().toString());
        ImageButton logo = start.findViewById(R.id.Bild);
        assertEquals(R.mipmap.logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void playerButtonOpensLoadScreenWithCount() throws Exception {
        Activity start = launch();
        int[] ids = {R.id.Button1S, R.id.Button2S, R.id.Button3S, R.id.Button4S};
        // ids is indexed by n - 1, so the button for n players must forward n.
        for (int n = 1; n <= 4; n++) {
            Intent next = tap(start, ids[n - 1]);
            assertEquals(loadActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(n, next.getIntExtra("Spieleranzahl", 0));
        }
    }

    @Test
    public void logoOpensHomepageAndAnleitungOpensInstructions() throws Exception {
        Activity start = launch();
        Intent web = tap(start, R.id.Bild);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse("http://quiz-homepage.example/index.html"), web.getData());
        // The same start activity can be tapped again because the intent from the logo tap is only
        // recorded and never started.
        assertEquals(Anleitung.class.getName(), tap(start, R.id.Anleitung).getComponent().getClassName());
    }
}
