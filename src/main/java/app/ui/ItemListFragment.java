/*
 * Shows a pull-to-refresh vertical list of feed items for one category, chosen by its icon, and
 * asks the server for that category on each refresh. onCreateView builds or reuses the binding and
 * attaches the FeedAdapter, scroll listener and layout manager. onRefresh checks connectivity,
 * sets the loading state and sends the request with an AdCallbackHub bound to this fragment.
 * Title, icon and gender are kept in the saved-state bundle, and restoring them starts a refresh.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import raltalix.addme.FeedAdapter;
import raltalix.addme.Main;
import raltalix.addme.R;

import ads.AdCallbackHub;
import ads.AppUtils;
import ads.ClickHandler;
import ads.ServerRequestTask;

import app.dispatch.DeferredAction;

import databinding.ItemsBinding;

import fonts.Param;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Fragment listing the feed items of one category,
 * with pull-to-refresh.
 */
public final class ItemListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    public FeedAdapter adapter;
    public ItemsBinding binding;
    /**
     * Resolved in onCreateView and null until then; while it is null, onRefresh skips its
     * connectivity check.
     */
    public Context context;
    public Main mainActivity;

    public String title;
    /**
     * Passed to AppUtils.getItemFolder to choose the item type sent to the server.
     */
    public int icon;
    public int gender = 0;

    @Override
    public void onRefresh() {
        // Sets the swipe layout and the main button to the false state before the check; here only
        // a failed check sets them back to true.
        setLoading(false);

        if (context != null) {
            // connected if any network, or else the active one, is connected
            boolean connected = false;
            // An exception anywhere in the lookup leaves connected false, so the user gets the
            // offline toast instead of a crash.
            try {
                final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    for (final NetworkInfo info : connectivityManager.getAllNetworkInfo()) {
                        if (info != null && info.getState() == NetworkInfo.State.CONNECTED) {
                            connected = true;
                            break;
                        }
                    }
                    if (!connected) {
                        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        connected = activeNetworkInfo != null && activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
                    }
                }
            } catch (final Exception ignored) {
            }

            if (!connected) {
                Toast.makeText(context, "Not connected to the internet!", Toast.LENGTH_SHORT).show();
                setLoading(true);
                return;
            }
        }

        // Without a context this line runs unchecked. The uid comes from FirebaseAuth and is null
        // when nobody is signed in.
        ServerRequestTask
                .execute(1, new AdCallbackHub(this, 19),
                        new Param("type", AppUtils.getItemFolder(icon)),
                        new Param("uid", FirebaseAuth.getInstance().getUid())
                );
    }

    /**
     * Applies one flag in two places: to the swipe layout through a DeferredAction posted to its
     * queue, and to the main button through setButtonEnabled. Without a binding only the button
     * changes; without a Main context or mainActivity only the layout changes.
     */
    public void setLoading(final boolean loading) {
        if (binding != null) {
            binding.swipeRefreshLayout.post(new DeferredAction(9, binding.swipeRefreshLayout, loading));
        }

        if (context instanceof Main) {
            ((Main) context).setButtonEnabled(loading);
        } else if (mainActivity != null) {
            mainActivity.setButtonEnabled(loading);
        }
    }

    /**
     * Copies each key only if it is present with the expected type and otherwise keeps the current
     * value, then refreshes. A null bundle changes nothing and sends no request.
     */
    public void restoreState(final Bundle savedInstanceState) {
        if (savedInstanceState == null) return;

        final Object storedTitle = savedInstanceState.get("title");
        if (storedTitle instanceof String) this.title = (String) storedTitle;

        final Object storedIcon = savedInstanceState.get("icon");
        if (storedIcon instanceof Integer) this.icon = (Integer) storedIcon;

        final Object storedGender = savedInstanceState.get("gender");
        if (storedGender instanceof Integer) this.gender = (Integer) storedGender;

        onRefresh();
    }

    public void showResultToast(final boolean setupError, final boolean complete) {
        final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("showToast:setupError", setupError);
        crashlytics.setCustomKey("showToast:complete", complete);

        // Falls back to getActivity when the stored context is not an activity; if neither gives
        // one, no toast is shown.
        final Activity activityFromContext = this.context instanceof Activity ? (Activity) this.context : this.getActivity();
        if (activityFromContext != null) {
            activityFromContext.runOnUiThread(new AccountResultToast(this, setupError, complete));
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Runs before context and binding are set, so on a fresh instance the refresh it triggers
        // skips the connectivity check and posts nothing to the layout.
        this.restoreState(savedInstanceState);

        this.context = this.getContext();
        if (this.context == null) {
            this.context = this.getActivity();
        }
        if (this.context == null) {
            this.context = inflater.getContext();
        }


        // The binding is built once and reused when the view is recreated. A layout without the
        // recycler view id fails at once and reports the resource name.
        if (binding == null) {
            final View root = inflater.inflate(R.layout.items, container, false);

            RecyclerView items = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
            if (items == null) {
                String missingId = root.getResources().getResourceName(R.id.recyclerView);
                throw new NullPointerException("Missing required view with ID: " + missingId);
            }

            this.binding = new ItemsBinding((SwipeRefreshLayout) root, items);
        }

        final SwipeRefreshLayout swipeRefreshLayout = this.binding.swipeRefreshLayout;

        swipeRefreshLayout.setColorSchemeColors(-1);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(-15108398);
        swipeRefreshLayout.setOnRefreshListener(this);

        this.adapter = new FeedAdapter(this.context, new ClickHandler(this, 8));

        // Bottom padding can only grow: with padding 16 and measuredHeight 120 it becomes 120,
        // while a measuredHeight of 10 leaves it at 16.
        if (Main.measuredHeight > this.binding.recyclerView.getPaddingBottom()) {
            this.binding.recyclerView.setPaddingRelative(
                    this.binding.recyclerView.getPaddingStart(),
                    this.binding.recyclerView.getPaddingTop(),
                    this.binding.recyclerView.getPaddingEnd(),
                    Main.measuredHeight
            );
        }

        this.binding.recyclerView.setAdapter(this.adapter);
        // Clearing first stops a reused binding from gaining an extra scroll listener on every
        // onCreateView call.
        this.binding.recyclerView.clearOnScrollListeners();
        this.binding.recyclerView.addOnScrollListener(new FeedScrollListener(this));

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false));

        return swipeRefreshLayout;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones restoreState reads.
        outState.putString("title", this.title);
        outState.putInt("icon", this.icon);
        outState.putInt("gender", this.gender);
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // With a saved bundle this repeats the restore and the refresh that onCreateView already
        // did.
        this.restoreState(savedInstanceState);
    }
}
