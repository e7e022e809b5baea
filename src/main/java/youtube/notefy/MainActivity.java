package youtube.notefy;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.DDNews.androidnewsApp.R;

/**
 * The notes screen: one text box whose note is kept in the app's preferences when the screen is
 * left, and shown again when it opens.
 */
public class MainActivity extends AppCompatActivity {
    private static final String NOTE = "note";
    private EditText noteText;
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        noteText = findViewById(R.id.note_text);
        preferences = getSharedPreferences("notes", MODE_PRIVATE);
        noteText.setText(preferences.getString(NOTE, ""));
    }

    @Override
    protected void onPause() {
        super.onPause();
        preferences.edit().putString(NOTE, noteText.getText().toString()).apply();
    }
}
