/*
 * Opens gameActivity with the player count under "Spieleranzahl" and reads its package-visible
 * views and arrays (antworten, texte, bilder, nummer) to find the right answer and check the
 * screen. Scores live in the "MYFILE" preferences under "S", then seat, then count: S43 is seat 4
 * in a three-player game and is shown in Punkt4. Each test writes or reads only the keys for its
 * own count. Taps go through the real click handlers, so scoring, tinting, saving and the
 * picture's question switch are exercised in the order a player meets them.
 */
package sebastian.mitte.de.quizvirtuelleswasser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class gameActivityTest {

    /**
     * The application context both builds the intent and reaches the same preferences file the
     * activity writes to.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Opens the game as loadActivity does, with the player count as extra. */
    private gameActivity open(int count) {
        // The extra key must match the one loadActivity forwards, or the game would not see the
        // count.
        Intent intent = new Intent(app, gameActivity.class).putExtra("Spieleranzahl", count);
        return Robolectric.buildActivity(gameActivity.class, intent).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int colour(Button button) {
        // The cast only holds while the activity sets button backgrounds as plain colours.
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    private static String right(gameActivity game) {
        // antworten keeps three entries per question with the right one first, so question 2 uses
        // antworten[6]. The buttons show values with an "l" suffix, which is appended before
        // comparing.
        return game.antworten[game.nummer * 3] + "l";
    }

    /** The value button of the seat that shows the right value, or a wrong one. */
    private static Button seatButton(gameActivity game, Button[] seat, boolean correct) {
        // With correct true this returns the first button showing the right value; with false, the
        // first showing any other value.
        for (Button b : seat) if (b.getText().toString().equals(right(game)) == correct) return b;
        throw new AssertionError("no such value");
    }

    @Test
    public void opensWithSeatsOfCountStoredScoresAndFirstQuestion() {
        // commit() writes synchronously, so both scores are stored before the activity reads them
        // during setup.
        app.getSharedPreferences("MYFILE", Context.MODE_PRIVATE).edit()
                .putInt("S12", 3).putInt("S32", -1).commit();
        gameActivity game = open(2);
        assertEquals(View.VISIBLE, game.S1B1.getVisibility());
        assertEquals(View.INVISIBLE, game.S2B1.getVisibility());
        assertEquals(View.VISIBLE, game.S3B3.getVisibility());
        assertEquals(View.INVISIBLE, game.S4B2.getVisibility());
        assertEquals(View.INVISIBLE, game.Punkt2.getVisibility());
        // Label format is the score, five spaces, then "Punkte", with singular "Punkt" for 1 and
        // -1; 0 reads "0     Punkte".
        assertEquals("3     Punkte", text(game.Punkt1));
        assertEquals("-1     Punkt", text(game.Punkt3));

        // The picture must come from bilder at the current question index, matching the text from
        // texte.
        assertEquals(game.bilder[game.nummer], shadowOf(game.Pic.getDrawable()).getCreatedFromResId());
        assertEquals(game.texte[game.nummer], text(game.Text4));
        // Exactly one of a seat's three buttons may show the right value.
        int rightOnes = 0;
        for (Button b : new Button[] {game.S1B1, game.S1B2, game.S1B3}) {
            if (b.getText().toString().equals(right(game))) rightOnes++;
        }
        assertEquals(1, rightOnes);
        // The seats show the values in the same order, so seat 1's and seat 4's middle buttons
        // match.
        assertEquals(text(game.S1B2), text(game.S4B2));
    }

    @Test
    public void firstAnswerScoresTintsAndSavesLaterTapsDoNothing() {
        gameActivity game = open(3);
        Button[] seat4 = {game.S4B1, game.S4B2, game.S4B3};
        Button hit = seatButton(game, seat4, true);
        hit.performClick();
        // A right answer adds one point, so 0 becomes 1, and is saved at once under S43.
        assertEquals("1     Punkt", text(game.Punkt4));
        assertEquals(1, app.getSharedPreferences("MYFILE", Context.MODE_PRIVATE).getInt("S43", 0));
        assertEquals(Color.parseColor("#88EE88"), colour(hit));
        // Answering reveals the result to the other seats too: an untapped wrong button on seat 1
        // is tinted the lighter #EECCCC.
        Button miss = seatButton(game, new Button[] {game.S1B1, game.S1B2, game.S1B3}, false);
        assertEquals(Color.parseColor("#EECCCC"), colour(miss));

        // A later tap by another seat changes neither its score nor the saved one, so only the
        // first answer of a question counts.
        miss.performClick();
        assertEquals("0     Punkte", text(game.Punkt1));
        assertEquals(1, app.getSharedPreferences("MYFILE", Context.MODE_PRIVATE).getInt("S43", 0));
    }

    @Test
    public void wrongAnswerCostsAPoint() {
        gameActivity game = open(1);
        Button miss = seatButton(game, new Button[] {game.S3B1, game.S3B2, game.S3B3}, false);
        miss.performClick();
        // A wrong answer subtracts one point, taking 0 to -1, and tints the tapped button a
        // stronger red than untapped wrong ones.
        assertEquals("-1     Punkt", text(game.Punkt3));
        assertEquals(-1, app.getSharedPreferences("MYFILE", Context.MODE_PRIVATE).getInt("S31", 0));
        assertEquals(Color.parseColor("#EE8888"), colour(miss));
    }

    @Test
    public void pictureTapBringsNextQuestionOnlyAfterAnAnswer() {
        gameActivity game = open(4);
        String caption = text(game.Text2);
        // Tapping the picture before any answer still rotates it by 90 degrees but keeps the
        // question.
        game.Pic.performClick();
        assertEquals(90f, game.Pic.getRotation(), 0f);
        assertEquals(caption, text(game.Text2));

        seatButton(game, new Button[] {game.S2B1, game.S2B2, game.S2B3}, true).performClick();
        // Rotation adds up to 180. Because an answer was given, the tap resets the buttons to grey
        // and shows the next question's text.
        game.Pic.performClick();
        assertEquals(180f, game.Pic.getRotation(), 0f);
        assertEquals(Color.parseColor("#CCCCCC"), colour(game.S2B1));
        assertEquals(Color.parseColor("#CCCCCC"), colour(game.S2B3));
        assertEquals(game.texte[game.nummer], text(game.Text2));
    }
}
