/*
 * Checks that a typed note survives the notes screen being closed and opened again. The intent
 * comes from the main screen's create_note drawer item, so the test also covers where that item
 * leads. The first instance is paused before it is destroyed, and that pause is when onPause
 * writes the note into the preferences the second instance reads in onCreate.
 */
package youtube;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.DDNews.androidnewsApp.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import youtube.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @Test
    public void aTypedNoteIsThereWhenTheScreenOpensAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigation = main.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(R.id.create_note, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();

        ActivityController<youtube.notefy.MainActivity> first =
                Robolectric.buildActivity(youtube.notefy.MainActivity.class, intent).setup();
        EditText note = first.get().findViewById(R.id.note_text);
        // Empty because the notes preferences hold no note yet.
        assertEquals("", note.getText().toString());
        note.setText("Buy milk");
        // pause must run so onPause saves the note; destroying without it would leave nothing for
        // the next instance.
        first.pause().stop().destroy();

        youtube.notefy.MainActivity again =
                Robolectric.buildActivity(youtube.notefy.MainActivity.class, intent).setup().get();
        assertEquals("Buy milk", ((EditText) again.findViewById(R.id.note_text)).getText().toString());
    }
}
