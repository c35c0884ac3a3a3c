/*
 * Serves as the start screen, where the user picks 1 to 4 players, opens the instructions, or taps
 * the logo to open a web page in another app. Each click builds exactly one Intent and starts it.
 * The player buttons open loadActivity with a "Spieleranzahl" extra, which loadActivity then
 * forwards to gameActivity.
 */
package sebastian.mitte.de.quizvirtuelleswasser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

public class playerActivity extends Activity implements View.OnClickListener {

    //Buttons
    public Button BEinS   ;
    public Button BZweiS  ;
    public Button BDreiS  ;
    public Button BVierS  ;
    public ImageButton Pic;
    public Button BAnleitung;

    @Override
    protected void onCreate(Bundle savedInstanceState)  {// Öffenen der playerActivity
        super.onCreate(savedInstanceState);

        // no title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Vollbild ohne statusbar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // These thresholds match the ones in loadActivity, so both screens fall into the same size
        // class and should be changed together.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int Breite=dm.widthPixels;
        int Hoehe=dm.heightPixels;

        //Abfragen, welches Layout für dieses Display passt
        if(Hoehe>=1536&&Breite>=2048)   {
            setContentView(R.layout.activity_player_gr1);
        }else   {
            if(Hoehe >= 1200 && Breite >= 1920) {
                setContentView(R.layout.activity_player_gr2);
            }   else    {
                if (Hoehe >= 1080 && Breite >= 1920) {
                    setContentView(R.layout.activity_player_gr3);
                }   else    {
                    setContentView(R.layout.activity_player_gr4);
                }
            }
        }

        //Buttons finden und onclickListener setzen.
        BEinS   = findViewById(R.id.Button1S);
        BEinS.setOnClickListener(this);
        BZweiS  = findViewById(R.id.Button2S);
        BZweiS.setOnClickListener(this);
        BDreiS  = findViewById(R.id.Button3S);
        BDreiS.setOnClickListener(this);
        BVierS  = findViewById(R.id.Button4S);
        BVierS.setOnClickListener(this);
        BAnleitung=findViewById(R.id.Anleitung);
        BAnleitung.setOnClickListener(this);

        Pic =findViewById(R.id.Bild);
        Pic.setOnClickListener(this);
        // The logo is set in code, so it replaces any image the layout itself declares.
        Pic.setImageResource(R.mipmap.logo);

    }

    @Override
    public void onClick(View v) {
        //Auf welchen Button wurde geklickt
        //und Navigationkziel erstellen, sowie benötigte Daten anhängen.
        //loadActivity.class Initialisieren
        Intent Nav = new Intent(this, loadActivity.class);
        switch(v.getId())   {
            case R.id.Bild:
                //Internetseite Darstellen. Inhalt des Navigationkziels überschreiben
                Uri webpage = Uri.parse("http://quiz-homepage.example/index.html");
                // This is an implicit ACTION_VIEW Intent, and startActivity throws
                // ActivityNotFoundException if no installed app can handle it.
                Nav = new Intent(Intent.ACTION_VIEW, webpage);
                break;
            case R.id.Button1S:
                Nav.putExtra("Spieleranzahl", 1);
                break;
            case R.id.Button2S:
                Nav.putExtra("Spieleranzahl", 2);
                break;
            case R.id.Button3S:
                Nav.putExtra("Spieleranzahl", 3);
                break;
            case R.id.Button4S:
                Nav.putExtra("Spieleranzahl", 4);
                break;
            case R.id.Anleitung:
                Nav = new Intent(this, Anleitung.class);
                break;
        }
        // Only the six views registered in onCreate reach this method, and each one has a case, so
        // some target always starts.
        startActivity(Nav);
    }
}
