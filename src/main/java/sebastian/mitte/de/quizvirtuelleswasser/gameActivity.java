/*
 * Runs a quiz screen where up to four players guess the virtual water of a pictured item by
 * tapping one of three litre values on their own row of buttons. onCreate picks a layout by screen
 * size, wires all views to one click handler, shows only the seats used for the player count in
 * the intent, and restores that count's saved scores. neuesBild draws a random item, shuffles its
 * three candidate values across the buttons and opens the question by setting neues. onClick lets
 * one answer score per question, colours every seat's buttons, saves the scores to shared
 * preferences and closes the question, after which a tap on the picture opens the next one.
 */
package sebastian.mitte.de.quizvirtuelleswasser;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import static java.lang.Math.abs;

public class gameActivity extends Activity implements View.OnClickListener {
    /**
     * Buttons are named by seat then option: SxBy is option y on seat x, and option y shows the
     * same value on every seat, so the three columns stay in step.
     */
    public Button S1B1, S1B2, S1B3;
    public Button S2B1, S2B2, S2B3;
    public Button S3B1, S3B2, S3B3;
    public Button S4B1, S4B2, S4B3;
    public ImageButton Pic;
    public TextView Text1, Text2, Text3, Text4;
    /**
     * Punkt1 to Punkt4 show the scores held in Punkte1 to Punkte4 for the matching seat.
     */
    public TextView Punkt1, Punkt2, Punkt3, Punkt4;
    /**
     * Running scores per seat, loaded from and saved back to preferences; each correct answer adds
     * one and each wrong one subtracts one, so they can go below zero.
     */
    int Punkte1 = 0, Punkte2 = 0, Punkte3 = 0, Punkte4 = 0;
    /**
     * Image per item; its index is shared with texte and with the triple in antworten, so all
     * three arrays must keep the same item order.
     */
    int[] bilder = {R.mipmap.apfel, R.mipmap.apfelsaft, R.mipmap.auto, R.mipmap.avocado, R.mipmap.banane, R.mipmap.bier, R.mipmap.brot, R.mipmap.butter, R.mipmap.chips, R.mipmap.computer, R.mipmap.ei, R.mipmap.erdbeeren, R.mipmap.gerste, R.mipmap.hamburger, R.mipmap.handy, R.mipmap.hirse, R.mipmap.huhn, R.mipmap.jeans, R.mipmap.kaffee, R.mipmap.kaffeebohnen, R.mipmap.kakao, R.mipmap.kartoffeln, R.mipmap.kase, R.mipmap.kokosnuss, R.mipmap.leder, R.mipmap.schuhe,
            R.mipmap.mais, R.mipmap.microchip, R.mipmap.milch, R.mipmap.mohre, R.mipmap.nudeln, R.mipmap.nusse, R.mipmap.orangen, R.mipmap.orangensaft, R.mipmap.papier, R.mipmap.pizza, R.mipmap.recyclingpapier, R.mipmap.reis, R.mipmap.rindfleisch, R.mipmap.schokolade, R.mipmap.schokoriegel, R.mipmap.schweinefleisch, R.mipmap.sojabohnen, R.mipmap.spargel, R.mipmap.teeblatter, R.mipmap.tee, R.mipmap.tomate, R.mipmap.tshirt, R.mipmap.wein, R.mipmap.weizen, R.mipmap.zitronen, R.mipmap.zucker};

    /**
     * Caption per item, shown on all four seat labels; must match bilder in length and order.
     */
    String[] texte = {"1kg Äpfel", "1l Apfelsaft", "ein Auto", "1kg Avocado", "1kg Bananen", "1l Bier", "Brot (500g)", "Stück Butter (250g)", "Tüte Chips", "Computer", "ein Ei", "1kg Erdbeeren", "1kg Gerste", "Hamburger (150g)", "Smartphone", "1kg Hirse", "1kg Hühnerfleisch", "Jeans", "Tasse Kaffee", "1kg Kaffeebohnen", "1kg Kakaobohnen", "1kg Kartoffeln", "1kg Käse",
            "1kg Kokosnuss", "1m² Leder", "Paar Lederschuhe", "1kg Mais", "Microchip (2g)", "1l Milch", "1kg Möhren", "1kg Nudeln (gekocht)", "100g Nüsse", "1kg Orangen", "1l Orangensaft", "Blatt Papier (Din A4)", "Pizza Magherita", "1kg Recyclingpapier", "1kg Reis", "1kg Rindfleisch", "Tafel Schokolade (200g)", "Schokoriegel", "1kg Schweinefleisch", "1kg Sojabohnen", "1kg Spargel", "1kg Teeblätter",
            "Tasse Tee (250ml)", "1kg Tomaten", "T-Shirt (Baumwolle)", "Glas Wein (0,2l)", "1kg Weizen", "1kg Zitronen", "1kg Zucker"};


    /**
     * Three values per item at indices nummer*3, nummer*3+1 and nummer*3+2; the first of each
     * triple is the correct one and the other two are distractors. Item 2, for example, uses
     * indices 6, 7 and 8, so the array needs three entries for every image in bilder.
     */
    int[] antworten = {750, 1500, 20, 1500, 4000, 6000, 400000, 2000, 50000, 2000, 65, 150, 850, 2300, 500, 300, 700, 125, 700, 1400, 200, 1400, 800, 10000, 190, 90, 19, 20000, 6000, 100000, 130, 5, 50, 250, 50, 450, 1300, 130, 13, 2400, 600, 1200, 3000, 60000, 9000, 2800, 50, 150, 4000, 40, 400, 11000, 1100, 110, 140, 1400, 800, 18900, 189000, 1890, 10000, 1000, 100, 275, 75, 10, 4000, 300, 50000, 2500, 25, 25000, 1660, 166, 166000, 8000, 800, 80, 1050, 150, 10050, 32, 320, 1320, 1020, 120, 12, 131, 1313, 13, 1850, 180, 18, 400, 4, 4000, 500, 55, 5550, 1020, 100, 20, 10, 100, 1, 1300, 150, 70, 20, 200, 2000, 3000, 10, 500, 15500, 1550, 150, 3400, 340, 34034, 2000, 40, 8, 4800, 48000, 480, 2520, 252, 25200, 1700, 70, 7000, 9000, 90, 1000, 70, 700, 7000, 200, 10, 80, 2500, 250, 25000, 210, 4321, 987, 1400, 135, 7000, 360, 69, 963, 1500, 15000, 15};
    /**
     * Index of the item currently shown, set by neuesBild and read by onClick to find the correct
     * value.
     */
    int nummer;
    boolean druck;
    /**
     * True while a question is open and answer taps count; false once an answer has scored, which
     * is when a picture tap may start the next question.
     */
    boolean neues = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal and fullscreen flags are applied before setContentView, since window
        // features cannot be requested once content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Reads the display size in pixels to choose one of four layouts, each of which must
        // define every view id looked up below.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Checks run from largest to smallest, so 2048x1536 gets gr1, 1920x1200 gets gr2,
        // 1920x1080 gets gr3, and anything narrower than 1920, including a portrait 1080x1920
        // display, gets gr4.
        if (height >= 1536 && width >= 2048) {
            setContentView(R.layout.activity_game_gr1);
        } else if (height >= 1200 && width >= 1920) {
            setContentView(R.layout.activity_game_gr2);
        } else if (height >= 1080 && width >= 1920) {
            setContentView(R.layout.activity_game_gr3);
        } else {
            setContentView(R.layout.activity_game_gr4);
        }


        // Buttons definieren //
        Pic = findViewById(R.id.Bild);
        // The picture and all twelve answer buttons share this activity as listener, and onClick
        // tells them apart by view id.
        Pic.setOnClickListener(this);
        Text1 = findViewById(R.id.Text1);
        Text2 = findViewById(R.id.Text2);
        Text3 = findViewById(R.id.Text3);
        Text4 = findViewById(R.id.Text4);
        Punkt1 = findViewById(R.id.PunkteS1);
        Punkt2 = findViewById(R.id.PunkteS2);
        Punkt3 = findViewById(R.id.PunkteS3);
        Punkt4 = findViewById(R.id.PunkteS4);
        S1B1 = findViewById(R.id.ButtonS1A1);
        S1B2 = findViewById(R.id.ButtonS1A2);
        S1B3 = findViewById(R.id.ButtonS1A3);
        S2B1 = findViewById(R.id.ButtonS2A1);
        S2B2 = findViewById(R.id.ButtonS2A2);
        S2B3 = findViewById(R.id.ButtonS2A3);
        S3B1 = findViewById(R.id.ButtonS3A1);
        S3B2 = findViewById(R.id.ButtonS3A2);
        S3B3 = findViewById(R.id.ButtonS3A3);
        S4B1 = findViewById(R.id.ButtonS4A1);
        S4B2 = findViewById(R.id.ButtonS4A2);
        S4B3 = findViewById(R.id.ButtonS4A3);
        S1B1.setOnClickListener(this);
        S1B2.setOnClickListener(this);
        S1B3.setOnClickListener(this);
        S2B1.setOnClickListener(this);
        S2B2.setOnClickListener(this);
        S2B3.setOnClickListener(this);
        S3B1.setOnClickListener(this);
        S3B2.setOnClickListener(this);
        S3B3.setOnClickListener(this);
        S4B1.setOnClickListener(this);
        S4B2.setOnClickListener(this);
        S4B3.setOnClickListener(this);

        // Entsprechend der Anzahl der Spieler die Buttons ausblenden //
        int Anz = getIntent().getIntExtra("Spieleranzahl", 4);
        // Each player count has its own score keys, "S" plus seat plus count, so the third seat in
        // a two-player game uses "S32"; missing keys read as 0.
        SharedPreferences SP = getSharedPreferences("MYFILE", MODE_PRIVATE);
        // Seat 3 is always shown; two players add seat 1, three add seat 4, four add seat 2. A
        // count outside 1 to 4 matches no case, leaving the layout's own visibility and all scores
        // at 0.
        switch (Anz) {
            case 1:
                Punkte1 = SP.getInt("S11", 0);
                Punkte2 = SP.getInt("S21", 0);
                Punkte3 = SP.getInt("S31", 0);
                Punkte4 = SP.getInt("S41", 0);
                S1B1.setVisibility(View.INVISIBLE);
                S1B2.setVisibility(View.INVISIBLE);
                S1B3.setVisibility(View.INVISIBLE);
                S2B1.setVisibility(View.INVISIBLE);
                S2B2.setVisibility(View.INVISIBLE);
                S2B3.setVisibility(View.INVISIBLE);
                S3B1.setVisibility(View.VISIBLE);
                S3B2.setVisibility(View.VISIBLE);
                S3B3.setVisibility(View.VISIBLE);
                S4B1.setVisibility(View.INVISIBLE);
                S4B2.setVisibility(View.INVISIBLE);
                S4B3.setVisibility(View.INVISIBLE);
                Punkt1.setVisibility(View.INVISIBLE);
                Punkt2.setVisibility(View.INVISIBLE);
                Punkt3.setVisibility(View.VISIBLE);
                Punkt4.setVisibility(View.INVISIBLE);
                break;
            case 2:
                Punkte1 = SP.getInt("S12", 0);
                Punkte2 = SP.getInt("S22", 0);
                Punkte3 = SP.getInt("S32", 0);
                Punkte4 = SP.getInt("S42", 0);
                S1B1.setVisibility(View.VISIBLE);
                S1B2.setVisibility(View.VISIBLE);
                S1B3.setVisibility(View.VISIBLE);
                S2B1.setVisibility(View.INVISIBLE);
                S2B2.setVisibility(View.INVISIBLE);
                S2B3.setVisibility(View.INVISIBLE);
                S3B1.setVisibility(View.VISIBLE);
                S3B2.setVisibility(View.VISIBLE);
                S3B3.setVisibility(View.VISIBLE);
                S4B1.setVisibility(View.INVISIBLE);
                S4B2.setVisibility(View.INVISIBLE);
                S4B3.setVisibility(View.INVISIBLE);
                Punkt1.setVisibility(View.VISIBLE);
                Punkt2.setVisibility(View.INVISIBLE);
                Punkt3.setVisibility(View.VISIBLE);
                Punkt4.setVisibility(View.INVISIBLE);
                break;
            case 3:
                Punkte1 = SP.getInt("S13", 0);
                Punkte2 = SP.getInt("S23", 0);
                Punkte3 = SP.getInt("S33", 0);
                Punkte4 = SP.getInt("S43", 0);
                S1B1.setVisibility(View.VISIBLE);
                S1B2.setVisibility(View.VISIBLE);
                S1B3.setVisibility(View.VISIBLE);
                S2B1.setVisibility(View.INVISIBLE);
                S2B2.setVisibility(View.INVISIBLE);
                S2B3.setVisibility(View.INVISIBLE);
                S3B1.setVisibility(View.VISIBLE);
                S3B2.setVisibility(View.VISIBLE);
                S3B3.setVisibility(View.VISIBLE);
                S4B1.setVisibility(View.VISIBLE);
                S4B2.setVisibility(View.VISIBLE);
                S4B3.setVisibility(View.VISIBLE);
                Punkt1.setVisibility(View.VISIBLE);
                Punkt2.setVisibility(View.INVISIBLE);
                Punkt3.setVisibility(View.VISIBLE);
                Punkt4.setVisibility(View.VISIBLE);
                break;
            case 4:
                Punkte1 = SP.getInt("S14", 0);
                Punkte2 = SP.getInt("S24", 0);
                Punkte3 = SP.getInt("S34", 0);
                Punkte4 = SP.getInt("S44", 0);
                S1B1.setVisibility(View.VISIBLE);
                S1B2.setVisibility(View.VISIBLE);
                S1B3.setVisibility(View.VISIBLE);
                S2B1.setVisibility(View.VISIBLE);
                S2B2.setVisibility(View.VISIBLE);
                S2B3.setVisibility(View.VISIBLE);
                S3B1.setVisibility(View.VISIBLE);
                S3B2.setVisibility(View.VISIBLE);
                S3B3.setVisibility(View.VISIBLE);
                S4B1.setVisibility(View.VISIBLE);
                S4B2.setVisibility(View.VISIBLE);
                S4B3.setVisibility(View.VISIBLE);
                Punkt1.setVisibility(View.VISIBLE);
                Punkt2.setVisibility(View.VISIBLE);
                Punkt3.setVisibility(View.VISIBLE);
                Punkt4.setVisibility(View.VISIBLE);
                break;
        }
        // The singular label is used for plus or minus one: 1 gives "1     Punkt", -1 gives "-1
        // Punkt" and 0 gives "0     Punkte".
        if (abs(Punkte1) == 1) {
            Punkt1.setText(Punkte1 + "     Punkt");
        } else {
            Punkt1.setText(Punkte1 + "     Punkte");
        }
        if (abs(Punkte2) == 1) {
            Punkt2.setText(Punkte2 + "     Punkt");
        } else {
            Punkt2.setText(Punkte2 + "     Punkte");
        }
        if (abs(Punkte3) == 1) {
            Punkt3.setText(Punkte3 + "     Punkt");
        } else {
            Punkt3.setText(Punkte3 + "     Punkte");
        }
        if (abs(Punkte4) == 1) {
            Punkt4.setText(Punkte4 + "     Punkt");
        } else {
            Punkt4.setText(Punkte4 + "     Punkte");
        }
        // Opens the first question; it must run after the views are found, since it writes their
        // colours and texts.
        neuesBild();

    }


    @Override
    public void onClick(View v) { // Wenn ein Button gedrückt wurde
        // A picture tap only starts a new question after the current one has been answered; while
        // neues is true it is ignored.
        if (v.getId() == R.id.Bild) { // Wenn das bild gedrückt wurde
            if (!neues) {
                try {
                    // Sleeps on the UI thread, so the screen stays frozen for half a second before
                    // the next item appears; an interrupt just ends the wait early.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                }
                neuesBild(); // Erstelle ein neues Bild
            }
        } else if (neues) {
            // Wenn auf die Buttons der Spieler geklickt wurde

            Button Knopf;
            int Spieler;
            // Maps the tapped view to its button and seat so the score goes to the right player.
            switch (v.getId()) {
                case R.id.ButtonS1A1:
                    Knopf = S1B1;
                    Spieler = 1;
                    break;
                case R.id.ButtonS1A2:
                    Knopf = S1B2;
                    Spieler = 1;
                    break;
                case R.id.ButtonS1A3:
                    Knopf = S1B3;
                    Spieler = 1;
                    break;
                case R.id.ButtonS2A1:
                    Knopf = S2B1;
                    Spieler = 2;
                    break;
                case R.id.ButtonS2A2:
                    Knopf = S2B2;
                    Spieler = 2;
                    break;
                case R.id.ButtonS2A3:
                    Knopf = S2B3;
                    Spieler = 2;
                    break;
                case R.id.ButtonS3A1:
                    Knopf = S3B1;
                    Spieler = 3;
                    break;
                case R.id.ButtonS3A2:
                    Knopf = S3B2;
                    Spieler = 3;
                    break;
                case R.id.ButtonS3A3:
                    Knopf = S3B3;
                    Spieler = 3;
                    break;
                case R.id.ButtonS4A1:
                    Knopf = S4B1;
                    Spieler = 4;
                    break;
                case R.id.ButtonS4A2:
                    Knopf = S4B2;
                    Spieler = 4;
                    break;
                case R.id.ButtonS4A3:
                    Knopf = S4B3;
                    Spieler = 4;
                    break;

                // Only reached for an id not listed above; every view registered in onCreate is
                // either the picture or one of these twelve buttons.
                default:
                    Knopf = S1B1;
                    Spieler = 1;
                    break;
            }

            // The correct value is found by comparing button text with the first entry of the
            // current triple plus "l", so this must match the formatting in neuesBild. All three
            // options on every seat are tinted light green or light red to reveal the answer to
            // everyone.
            if (S1B1.getText().toString().equals(antworten[nummer * 3] + "l")) {    // Antwort 1 korrekt
                S1B1.setBackgroundColor(Color.parseColor("#CCEECC")); // wird grün eingefärbelt Button 1
                S2B1.setBackgroundColor(Color.parseColor("#CCEECC")); // wird grün eingefärbelt Button 1
                S3B1.setBackgroundColor(Color.parseColor("#CCEECC")); // wird grün eingefärbelt Button 1
                S4B1.setBackgroundColor(Color.parseColor("#CCEECC")); // wird grün eingefärbelt Button 1
            } else {    // falsch
                S1B1.setBackgroundColor(Color.parseColor("#EECCCC"));
                S2B1.setBackgroundColor(Color.parseColor("#EECCCC"));
                S3B1.setBackgroundColor(Color.parseColor("#EECCCC"));
                S4B1.setBackgroundColor(Color.parseColor("#EECCCC"));
            }

            if (S1B2.getText().toString().equals(antworten[nummer * 3] + "l")) {    // Antwort 2 korrekt
                S1B2.setBackgroundColor(Color.parseColor("#CCEECC")); // wird grün eingefärbelt Button 2
                S2B2.setBackgroundColor(Color.parseColor("#CCEECC")); // wird grün eingefärbelt Button 2
                S3B2.setBackgroundColor(Color.parseColor("#CCEECC")); // wird grün eingefärbelt Button 2
                S4B2.setBackgroundColor(Color.parseColor("#CCEECC")); // wird grün eingefärbelt Button 2
            } else {    // falsch
                S1B2.setBackgroundColor(Color.parseColor("#EECCCC"));
                S2B2.setBackgroundColor(Color.parseColor("#EECCCC"));
                S3B2.setBackgroundColor(Color.parseColor("#EECCCC"));
                S4B2.setBackgroundColor(Color.parseColor("#EECCCC"));
            }

            if (S1B3.getText().toString().equals(antworten[nummer * 3] + "l")) {    // Antwort 3 korrekt
                S1B3.setBackgroundColor(Color.parseColor("#CCEECC")); // wird grün eingefärbelt Button 3
                S2B3.setBackgroundColor(Color.parseColor("#CCEECC")); // wird grün eingefärbelt Button 3
                S3B3.setBackgroundColor(Color.parseColor("#CCEECC")); // wird grün eingefärbelt Button 3
                S4B3.setBackgroundColor(Color.parseColor("#CCEECC")); // wird grün eingefärbelt Button 3
            } else {    // falsch
                S1B3.setBackgroundColor(Color.parseColor("#EECCCC"));
                S2B3.setBackgroundColor(Color.parseColor("#EECCCC"));
                S3B3.setBackgroundColor(Color.parseColor("#EECCCC"));
                S4B3.setBackgroundColor(Color.parseColor("#EECCCC"));
            }

            int Punkte = 0;
            // The tapped button then gets a stronger green or red; this must come after the
            // tinting above or it would be overwritten. If a distractor in the triple equals the
            // correct value, its buttons also turn green and choosing it also scores.
            if (Knopf.getText().toString().equals(antworten[nummer * 3] + "l")) {    // gewählte Antwort korrekt
                Knopf.setBackgroundColor(Color.parseColor("#88EE88")); // gedrückter Button wird grün eingefärbelt
                Punkte = 1;
            } else {    // falsch
                Knopf.setBackgroundColor(Color.parseColor("#EE8888"));
                Punkte = -1;
            }
            // Punktestand um die Punkte erhöhen
            switch (Spieler) {
                // Adds the +1 or -1 to the seat whose button was tapped.
                case 1:
                    Punkte1 += Punkte;
                    break;
                case 2:
                    Punkte2 += Punkte;
                    break;
                case 3:
                    Punkte3 += Punkte;
                    break;
                case 4:
                    Punkte4 += Punkte;
                    break;
            }
            // Punktestand anzeigen
            if (abs(Punkte1) == 1) {
                // Refreshes all four labels, hidden ones included, with the same singular rule as
                // in onCreate.
                Punkt1.setText(Punkte1 + "     Punkt");
            } else {
                Punkt1.setText(Punkte1 + "     Punkte");
            }
            if (abs(Punkte2) == 1) {
                Punkt2.setText(Punkte2 + "     Punkt");
            } else {
                Punkt2.setText(Punkte2 + "     Punkte");
            }
            if (abs(Punkte3) == 1) {
                Punkt3.setText(Punkte3 + "     Punkt");
            } else {
                Punkt3.setText(Punkte3 + "     Punkte");
            }
            if (abs(Punkte4) == 1) {
                Punkt4.setText(Punkte4 + "     Punkt");
            } else {
                Punkt4.setText(Punkte4 + "     Punkte");
            }


            // Save Punkte //

            int Anz = getIntent().getIntExtra("Spieleranzahl", 4);
            // Scores go back under the same keys they were loaded from, chosen again from the
            // intent's player count, so a later game with the same count resumes these totals.
            SharedPreferences SP = getSharedPreferences("MYFILE", MODE_PRIVATE);
            SharedPreferences.Editor edit = SP.edit();
            switch (Anz) {
                case 1:
                    edit.putInt("S11", Punkte1);
                    edit.putInt("S21", Punkte2);
                    edit.putInt("S31", Punkte3);
                    edit.putInt("S41", Punkte4);

                    break;
                case 2:
                    edit.putInt("S12", Punkte1);
                    edit.putInt("S22", Punkte2);
                    edit.putInt("S32", Punkte3);
                    edit.putInt("S42", Punkte4);
                    break;
                case 3:
                    edit.putInt("S13", Punkte1);
                    edit.putInt("S23", Punkte2);
                    edit.putInt("S33", Punkte3);
                    edit.putInt("S43", Punkte4);
                    break;
                case 4:
                    edit.putInt("S14", Punkte1);
                    edit.putInt("S24", Punkte2);
                    edit.putInt("S34", Punkte3);
                    edit.putInt("S44", Punkte4);
                    break;
            }

            // commit writes synchronously, so the scores are stored before the next tap; for a
            // count outside 1 to 4 nothing was put and nothing changes.
            edit.commit();
            // Closing the question here means further answer taps do nothing until neuesBild runs
            // again, so only the first tap per question scores.
            neues = false;
        }
    }


    /**
     * Starts a new question: resets colours, picks an item, fills captions and the three options
     * in random order, turns the picture and opens the question. Called from onCreate and from a
     * picture tap.
     */
    void neuesBild() {
        // Hintergrundfarbe der Buttons ändern
        S1B1.setBackgroundColor(Color.parseColor("#CCCCCC")); // Button 1
        // Grey marks the neutral state, undoing the green and red left by the previous answer.
        S2B1.setBackgroundColor(Color.parseColor("#CCCCCC")); // Button 1
        S3B1.setBackgroundColor(Color.parseColor("#CCCCCC")); // Button 1
        S4B1.setBackgroundColor(Color.parseColor("#CCCCCC")); // Button 1

        S1B2.setBackgroundColor(Color.parseColor("#CCCCCC")); // Button 2
        S2B2.setBackgroundColor(Color.parseColor("#CCCCCC")); // Button 2
        S3B2.setBackgroundColor(Color.parseColor("#CCCCCC")); // Button 2
        S4B2.setBackgroundColor(Color.parseColor("#CCCCCC")); // Button 2

        S1B3.setBackgroundColor(Color.parseColor("#CCCCCC")); // Button 3
        S2B3.setBackgroundColor(Color.parseColor("#CCCCCC")); // Button 3
        S3B3.setBackgroundColor(Color.parseColor("#CCCCCC")); // Button 3
        S4B3.setBackgroundColor(Color.parseColor("#CCCCCC")); // Button 3

        // Bild auswählen und anzeigen
        // Math.random is below 1, so the cast gives 0 to bilder.length - 1; with 52 items and 0.5
        // it gives 26. Draws are independent, so the same item can come up twice in a row.
        nummer = (int) (bilder.length * Math.random());
        Pic.setImageResource(bilder[nummer]);
        Text1.setText(texte[nummer]);
        Text2.setText(texte[nummer]);
        Text3.setText(texte[nummer]);
        Text4.setText(texte[nummer]);
        int A1, A2, A3;
        // Gives 1 to 6 since the product lies in [1, 7); each value picks one of the six orders of
        // the triple.
        int Zufall = (int) (Math.random() * 6 + 1);

        // Reihenfolge der Antworten zufällig mischen
        switch (Zufall) {
            // In every case exactly one of A1, A2, A3 holds the correct value at nummer*3; case 3,
            // for example, puts it on the third button and the two distractors on the first and
            // second.
            case 1:
                A1 = antworten[nummer * 3];
                A2 = antworten[nummer * 3 + 1];
                A3 = antworten[nummer * 3 + 2];
                break;
            case 2:
                A1 = antworten[nummer * 3 + 1];
                A2 = antworten[nummer * 3];
                A3 = antworten[nummer * 3 + 2];
                break;
            case 3:
                A1 = antworten[nummer * 3 + 1];
                A2 = antworten[nummer * 3 + 2];
                A3 = antworten[nummer * 3];
                break;
            case 4:
                A1 = antworten[nummer * 3];
                A2 = antworten[nummer * 3 + 2];
                A3 = antworten[nummer * 3 + 1];
                break;
            case 5:
                A1 = antworten[nummer * 3 + 2];
                A2 = antworten[nummer * 3];
                A3 = antworten[nummer * 3 + 1];
                break;
            case 6:
                A1 = antworten[nummer * 3 + 2];
                A2 = antworten[nummer * 3 + 1];
                A3 = antworten[nummer * 3];
                break;
            // Cannot be reached given the range of Zufall; it repeats case 6 so A1 to A3 are
            // always assigned.
            default:
                A1 = antworten[nummer * 3 + 2];
                A2 = antworten[nummer * 3 + 1];
                A3 = antworten[nummer * 3];
                break;
        }


        // The trailing "l" is part of the text onClick compares, so both places must format values
        // the same way.
        S1B1.setText(A1 + "l"); // Text von Button 1
        S2B1.setText(A1 + "l"); // Text von Button 1
        S3B1.setText(A1 + "l"); // Text von Button 1
        S4B1.setText(A1 + "l"); // Text von Button 1

        S1B2.setText(A2 + "l"); // Text von Button 2
        S2B2.setText(A2 + "l"); // Text von Button 2
        S3B2.setText(A2 + "l"); // Text von Button 2
        S4B2.setText(A2 + "l"); // Text von Button 2

        S1B3.setText(A3 + "l"); // Text von Button 3
        S2B3.setText(A3 + "l"); // Text von Button 3
        S3B3.setText(A3 + "l"); // Text von Button 3
        S4B3.setText(A3 + "l"); // Text von Button 3

        // Turns the picture another quarter each question, so it faces the same way again every
        // fourth item while the stored rotation keeps growing (90, 180, 270, 360, ...).
        Pic.setRotation(Pic.getRotation()+90);

        // Set last, after the options are in place, so answer taps from now on score against the
        // new item.
        neues = true;
    }


}
