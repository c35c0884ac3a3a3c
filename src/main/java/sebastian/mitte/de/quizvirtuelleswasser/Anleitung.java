/*
 * Shows an instruction screen that can switch in place to a scrollable sources panel. onCreate
 * picks one of four layouts by screen pixel size, sends both buttons to the same onClick, and
 * hides the sources panel at start. The field sourcesShown records which panel is visible, so Back
 * either opens playerActivity or returns from the sources to the instructions.
 */
package sebastian.mitte.de.quizvirtuelleswasser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Zeigt die Anleitung und auf Wunsch die Quellen an.
 *
 */

public class Anleitung extends Activity implements View.OnClickListener{

    public TextView Titel,TextA;
    public ScrollView TextQ;
    // 0 = Anleitung sichtbar, 1 = Quellen sichtbar
    int sourcesShown=0;
    public Button Quellen, Back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, otherwise Android throws at
        // runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // Checks run from largest to smallest and the first match wins, e.g. 1920x1200 fails the
        // first test (1200 < 1536) and gets gr2, while 1280x800 falls through to gr4.
        if (height >= 1536 && width >= 2048) {
            setContentView(R.layout.activity_anleitung_gr1);
        } else if(height >= 1200 && width >= 1920) {
            setContentView(R.layout.activity_anleitung_gr2);
        } else if(height >= 1080 && width >= 1920) {
            setContentView(R.layout.activity_anleitung_gr3);
        } else {
            setContentView(R.layout.activity_anleitung_gr4);
        }

        Back = findViewById(R.id.Back);
        Back.setOnClickListener(this);
        Quellen = findViewById(R.id.Quellen);
        Quellen.setOnClickListener(this);

        Titel = findViewById(R.id.Titel);
        TextA = findViewById(R.id.TextA);
        TextQ = findViewById(R.id.TextQQ);
        // Hidden at start so the view matches sourcesShown = 0.
        TextQ.setVisibility(View.INVISIBLE);



    }

    @Override
    public void onClick(View w) {
        // From the instructions, Back opens playerActivity. From the sources, it restores the
        // instructions and stays on this screen.
        if (w==findViewById(R.id.Back)){
            if (sourcesShown==0)
                startActivity(new Intent(this,playerActivity.class));
            if (sourcesShown==1){
                Titel.setText(R.string.Anleitung);
                TextA.setVisibility(View.VISIBLE);
                TextQ.setVisibility(View.INVISIBLE);
                Quellen.setVisibility(View.VISIBLE);
                sourcesShown=0;
            }
        }
        // The Quellen button is hidden while the sources are shown, so this branch runs only from
        // the instructions state.
        if (w==findViewById(R.id.Quellen)){
            Titel.setText(R.string.Quellen);
            TextA.setVisibility(View.INVISIBLE);
            TextQ.setVisibility(View.VISIBLE);
            Quellen.setVisibility(View.INVISIBLE);
            sourcesShown=1;
        }

    }

}
