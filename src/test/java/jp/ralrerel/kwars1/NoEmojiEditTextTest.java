/*
 * Checks under Robolectric that a NoEmojiEditText built by any constructor keeps committed plain
 * text but rejects any whole commit that contains a symbol or surrogate pair.
 */
package jp.ralrerel.kwars1;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoEmojiEditTextTest {
    @Test
    public void keepsPlainTextAndDropsInsertionsWithSymbols() {
        Context context = RuntimeEnvironment.getApplication();
        // One field per constructor overload, so the check fails if any constructor path skips the
        // filtering.
        NoEmojiEditText[] fields = {
            new NoEmojiEditText(context),
            new NoEmojiEditText(context, Robolectric.buildAttributeSet().build()),
            new NoEmojiEditText(context, null, android.R.attr.editTextStyle)
        };
        for (NoEmojiEditText field : fields) {
            InputConnection ic = field.onCreateInputConnection(new EditorInfo());
            for (String typed : new String[] {"abc", "ab☺", " かな漢字", "a\uD83D\uDE00", "123!"}) {
                ic.commitText(typed, 1);
            }
            // Only "abc", " かな漢字" and "123!" survive; the third commit's leading space makes the
            // gap.
            assertEquals("abc かな漢字123!", field.getText().toString());
        }
    }
}
