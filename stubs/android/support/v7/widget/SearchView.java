// Stand-in for the support library's SearchView: a text field that, on submit, sends ACTION_SEARCH to the searchable activity.
package android.support.v7.widget;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SearchView extends LinearLayout {
    public static class SearchAutoComplete extends AutoCompleteTextView {
        public SearchAutoComplete(Context context) { super(context); }
    }

    private final SearchAutoComplete text;
    private SearchableInfo searchable;

    public SearchView(Context context) { this(context, null); }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        text = new SearchAutoComplete(context);
        text.setId(getResources().getIdentifier("search_src_text", "id", context.getPackageName()));
        text.setSingleLine(true);
        text.setInputType(InputType.TYPE_CLASS_TEXT);
        text.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The support SearchView submits on every editor action; this stub consumes a key
                // event other than a press without submitting, so one Enter press submits once.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                submit();
                return true;
            }
        });
        text.setMinEms(10);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSearchableInfo(SearchableInfo info) {
        searchable = info;
        if (info != null && info.getHintId() != 0) {
            try {
                text.setHint(getContext().getPackageManager()
                        .getResourcesForApplication(info.getSearchActivity().getPackageName()).getText(info.getHintId()));
            } catch (Exception e) {
                Log.w("SearchView", "no hint", e);
            }
        }
    }

    // Without searchable info the search goes to this app's own ACTION_SEARCH handler.
    void submit() {
        String query = text.getText().toString();
        if (query.trim().isEmpty()) return;
        Intent intent = new Intent(Intent.ACTION_SEARCH).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(SearchManager.QUERY, query).putExtra(SearchManager.USER_QUERY, query);
        // The support SearchView launches nothing when no searchable info is set, while this stub
        // still sends the intent, limited to its own package.
        if (searchable != null) intent.setComponent(searchable.getSearchActivity());
        else intent.setPackage(getContext().getPackageName());
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("SearchView", "no search activity", e);
        }
    }
}
