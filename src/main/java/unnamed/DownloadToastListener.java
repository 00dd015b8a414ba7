/*
 * Blocks WebView downloads by showing a short toast with the download-blocked message instead of
 * starting one. The URL, user agent, content disposition, type and length are ignored, and no
 * toast appears when the host has no reference.
 */
package unnamed;

import android.content.Context;
import android.webkit.DownloadListener;
import android.widget.Toast;

import com.milator.android.R;

public final class DownloadToastListener implements DownloadListener {
   public final DownloadHost host;

   public DownloadToastListener(DownloadHost host) {
      this.host = host;
   }

   @Override
   public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
      DownloadHost host = this.host;
      HostRef reference = host.reference;
      if(reference != null) {
         // The reference must be a ContextHolder, and the toast uses the context it obtains
         // lazily.
         Context context = (Context)((ContextHolder)reference).contextLazy.getValue();
         Toast.makeText(context, R.string.browser_download_blocked, 0).show();
      }
   }
}
