/*
 * An EditText whose three constructors each install one input filter that rejects any inserted
 * text containing a surrogate or other-symbol character, so emoji and similar symbols cannot be
 * typed or pasted.
 */
package jp.ralrerel.kwars1;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

// Viewに絵文字等を表示できる文字が入り込むのでカットする
class NoEmojiEditText extends EditText {
    public NoEmojiEditText(Context context) {
        super(context);
        installFilter();
    }

    public NoEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        installFilter();
    }

    public NoEmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        installFilter();
    }

    private void installFilter() {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new NoEmojiFilter();
        // setFilters replaces the whole filter array, so filters set earlier, such as a maxLength
        // from XML, no longer apply.
        setFilters(filters);
    }

    private class NoEmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence src, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            int type;
            while (start < end) {
                type = Character.getType(src.charAt(start));
                if ((type == Character.SURROGATE) ||
                    (type == Character.OTHER_SYMBOL)) {
                    // Returning an empty string drops the entire insertion, not only the offending
                    // character.
                    return "";
                }
                start +=1;
            }
            // Null tells the framework to keep the source text unchanged.
            return null;
        }
    }
}
