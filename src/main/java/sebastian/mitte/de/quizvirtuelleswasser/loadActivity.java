/*
 * Shows a screen whose two buttons both open gameActivity and pass on the "Spieleranzahl" extra
 * from the launching Intent, which defaults to 4 when it is absent. The layout is picked from the
 * display's pixel size. Before gameActivity starts, ButtonNeu writes zero to four ints in the
 * "MYFILE" preferences, choosing the keys whose last digit matches the player count. ButtonWeiter
 * leaves the stored values untouched, and both paths commit before starting the next activity.
 */
package sebastian.mitte.de.quizvirtuelleswasser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class loadActivity extends Activity implements View.OnClickListener {

    //Buttons
    public Button Neu;
    public Button Weiter;

    @Override
    protected void onCreate(Bundle savedInstanceState)    { // Öffnen der loadActivity
        super.onCreate(savedInstanceState);

        // no title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Vollbild ohne statusbar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Größe des Displays ermitteln
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int Breite=dm.widthPixels;
        int Hoehe=dm.heightPixels;

        //Abfragen, welches Layout für dieses Display passt
        if(Hoehe>=1536&&Breite>=2048)   {
            setContentView(R.layout.activity_load_gr1);
        }else   {
            if(Hoehe >= 1200 && Breite >= 1920) {
                setContentView(R.layout.activity_load_gr2);
            }   else    {
                if (Hoehe >= 1080 && Breite >= 1920) {
                    setContentView(R.layout.activity_load_gr3);
                }   else    {
                    setContentView(R.layout.activity_load_gr4);
                }
            }
        }

        // Buttons finden und onClickListener setzen
        Neu = findViewById(R.id.ButtonNeu);
        Weiter=findViewById(R.id.ButtonWeiter);
        Neu.setOnClickListener(this);
        Weiter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //gameActivity starten
        Intent Von=getIntent();
        Intent Navi=new Intent(this,gameActivity.class);

        // The same default of 4 is used in the switch below, so the forwarded count and the reset
        // keys always agree.
        Navi.putExtra("Spieleranzahl",Von.getIntExtra("Spieleranzahl",4));
        SharedPreferences SP=getSharedPreferences("MYFILE",MODE_PRIVATE);
        SharedPreferences.Editor editor = SP.edit();

        // Only ButtonNeu has a case, so ButtonWeiter commits an empty editor and the stored values
        // stay as they were.
        switch(v.getId()) {
            case R.id.ButtonNeu:
                // A count outside 1 to 4 matches no case, so nothing is reset, but the count is
                // still forwarded.
                switch(Von.getIntExtra("Spieleranzahl",4)){
                    case 1:
                        editor.putInt("S11",0);
                        editor.putInt("S21",0);
                        editor.putInt("S31",0);
                        editor.putInt("S41",0);
                        break;
                    case 2:
                        editor.putInt("S12",0);
                        editor.putInt("S22",0);
                        editor.putInt("S32",0);
                        editor.putInt("S42",0);
                        break;
                    case 3:
                        editor.putInt("S13",0);
                        editor.putInt("S23",0);
                        editor.putInt("S33",0);
                        editor.putInt("S43",0);
                        break;
                    case 4:
                        editor.putInt("S14",0);
                        editor.putInt("S24",0);
                        editor.putInt("S34",0);
                        editor.putInt("S44",0);
                        break;

                }
                break;
        }
        // commit writes synchronously before startActivity, so gameActivity already sees the
        // zeroed values.
        editor.commit();
        startActivity(Navi);
    }
}
