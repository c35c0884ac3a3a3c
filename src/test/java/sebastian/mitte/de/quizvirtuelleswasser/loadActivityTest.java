/*
 * Tests loadActivity, which sits between the start screen and the game. ButtonNeu sets the stored
 * scores of the given player count to 0 before starting gameActivity, while ButtonWeiter starts it
 * with the scores untouched. Both forward the count, and a missing count is treated as four
 * players. Each check taps one button on a fresh activity and inspects the started intent and the
 * shared "MYFILE" preferences.
 */
package sebastian.mitte.de.quizvirtuelleswasser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class loadActivityTest {

    /**
     * This is the same preferences file gameActivity keeps the scores in.
     */
    private final SharedPreferences scores = RuntimeEnvironment.getApplication()
            .getSharedPreferences("MYFILE", Context.MODE_PRIVATE);

    /** Opens loadActivity as the start screen does for the count, or without the extra for null. */
    private Intent tap(Integer count, int id) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), loadActivity.class);
        // Passing null leaves the extra out, which tests the activity's default count.
        if (count != null) open.putExtra("Spieleranzahl", count);
        loadActivity screen = Robolectric.buildActivity(loadActivity.class, open).setup().get();
        screen.findViewById(id).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Every tap must start gameActivity, so this helper returns that intent for the caller's
        // further checks.
        assertEquals(gameActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private void store(String... keys) {
        SharedPreferences.Editor edit = scores.edit();
        // 5 marks a key as set. Reads default to -9, so a result of 0 proves the key was written
        // as 0 rather than removed.
        for (String key : keys) edit.putInt(key, 5);
        edit.commit();
    }

    @Test
    public void neuResetsOnlyScoresOfThatCount() {
        // S13 belongs to the three-player count and must survive a reset of the two-player scores.
        store("S12", "S22", "S32", "S42", "S13");
        assertEquals(2, tap(2, R.id.ButtonNeu).getIntExtra("Spieleranzahl", 0));
        for (String key : new String[] {"S12", "S22", "S32", "S42"}) assertEquals(0, scores.getInt(key, -9));
        assertEquals(5, scores.getInt("S13", -9));
    }

    @Test
    public void neuWithoutCountResetsAndForwardsFourPlayers() {
        store("S14", "S44");
        // Without the extra, the four-player keys are the ones cleared and 4 is forwarded.
        assertEquals(4, tap(null, R.id.ButtonNeu).getIntExtra("Spieleranzahl", 0));
        assertEquals(0, scores.getInt("S14", -9));
        assertEquals(0, scores.getInt("S44", -9));
    }

    @Test
    public void weiterKeepsStoredScores() {
        store("S11", "S31");
        assertEquals(1, tap(1, R.id.ButtonWeiter).getIntExtra("Spieleranzahl", 0));
        assertEquals(5, scores.getInt("S11", -9));
        assertEquals(5, scores.getInt("S31", -9));
    }
}
