package unnamed;

import android.text.Editable;
import android.widget.TextView;

import com.milator.android.ui.main.browser.BrowserFragment;

import kotlin.jvm.functions.Function3;

/**
 * The browser screen's taps, by kind. 0: the header's back leaves the screen. 1: the address
 * editor's keyboard action submits the address. 2: the location row opens the locations screen.
 * 3, 4: the status strip's and the overlay's action starts the VPN. 5: back one page. 6: reload
 * the page. 7: the trash clears the tab with the browser's data. 8: the address pill opens the
 * address editor.
 */
public final class BrowserClickListener implements Callback, Function3<Object, Object, Object, Object> {
    public final BrowserFragment fragment;
    public final byte kind;

    public BrowserClickListener(BrowserFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        BrowserFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Handed to the view model rather than popped here.
                fragment.getBrowserViewModel().onToolbarButton(ButtonId.BACK);
                break;
            case 1:
                submitAddress();
                break;
            case 2:
                NavControllers.of(fragment).navigate(com.milator.android.R.id.locations_fragment);
                break;
            case 3:
            case 4:
                // Kinds 3 and 4 act the same.
                fragment.requestNotificationPermission2();
                break;
            case 5: {
                BrowserWebView webView = fragment.webView;
                // With no earlier page, the tap does nothing.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                }
                break;
            }
            case 6: {
                BrowserWebView webView = fragment.webView;
                // Before any web view exists, the tap does nothing.
                if (webView != null) {
                    webView.reload();
                }
                break;
            }
            case 7:
                fragment.getBrowserViewModel().onToolbarButton(ButtonId.TRASH);
                break;
            case 8: {
                BrowserBinding binding = fragment.binding;
                // While there is no binding, the tap does nothing.
                if (binding != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE: the editor takes the pill's place with
                    // the current address selected.
                    binding.urlPill.setVisibility(8);
                    binding.urlEdit.setVisibility(0);
                    binding.urlSubmitButton.setVisibility(0);
                    // Copied from the pill, so editing starts from the address shown.
                    binding.urlEdit.setText(binding.urlPill.getText());
                    binding.urlEdit.requestFocus();
                    binding.urlEdit.selectAll();
                }
                break;
            }
            default:
                break;
        }
        // Returns Unit, as a Kotlin function that returns nothing does.
        return UnitValue.INSTANCE;
    }

    /** The keyboard action of the address editor (kind 1). */
    @Override
    public Object invoke(Object view, Object actionId, Object event) {
        // Every kind behaves exactly as a tap. The action id and the key event are ignored.
        invoke(view);
        // true tells the editor the action was handled.
        return Boolean.TRUE;
    }

    private void submitAddress() {
        BrowserBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        Editable text = binding.urlEdit.getText();
        // An empty editor submits an empty string; nothing here rejects it.
        String address = text == null ? "" : text.toString();
        // Collapses before submitting, so the pill shows again whatever the submit does.
        fragment.collapseUrlEdit();
        fragment.submitSearchOrUrl(address);
    }
}
