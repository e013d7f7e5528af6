package helpers;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;

import app.audio.format.AnimationUtils2;
import app.audio.format.StateCallback;
import app.download.state.DownloadState;

import com.zallanex.jmb.R;
import com.zallanex.jmb.databinding.FragmentDownloadBinding;
import com.zallanex.jmb.download.DownloadFragment;
import kotlin.Unit;

/**
 * Shows the download state on the download screen (kind 3, the only kind made): the percentage
 * while loading, the content's size on the download button, the server's busy or failed answer
 * with the choice buttons again, and on completion stops the slideshow and leaves the screen.
 */
public final class ProgressObserver implements StateCallback {
    public final int kind;
    public final Object target;

    public ProgressObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b(Object obj) {
        DownloadState state = (DownloadState) obj;
        DownloadFragment fragment = (DownloadFragment) this.target;
        FragmentDownloadBinding binding = fragment.binding;
        // The state is kept by the view model and can arrive after the view is gone.
        if (binding == null || !fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        Context context = fragment.requireContext();
        switch (state.renderState) {
            case loadingData:
                binding.imageView1.setVisibility(View.GONE);
                binding.textView7.setVisibility(View.GONE);
                binding.layout1.setVisibility(View.GONE);
                binding.layout4.setVisibility(View.GONE);
                if (binding.layout2.getVisibility() != View.VISIBLE) {
                    AnimationUtils2.Companion.fadeIn(binding.layout2, 1000, null);
                }
                binding.textView5.setText(context.getString(R.string.download_percent, state.percent));
                // The slideshow turns its pages only while something is loading, and is started
                // once.
                if (!fragment.isDownloadStarted()) {
                    fragment.setDownloadStarted(true);
                    fragment.getTimer().schedule(fragment.getDownloadProgressListener(), 5000L, 5000L);
                }
                break;
            case loadedFileSize:
                binding.layout1.setText(context.getString(R.string.download_file_size,
                        Formatter.formatShortFileSize(context, state.fileSize)));
                break;
            case dataLoaded:
                fragment.getTimer().cancel();
                fragment.animateOut();
                break;
            case cmsBusy:
            case loadError:
                binding.loadingView.setVisibility(View.GONE);
                binding.layout2.setVisibility(View.GONE);
                binding.textView7.setText(state.renderState == com.zallanex.jmb.RenderState.cmsBusy
                        ? R.string.download_cms_busy : R.string.download_error);
                fragment.showButtons();
                break;
            case canceledDownload:
                // Switching to streaming interrupts the download; the database download of the
                // stream mode follows on its own.
                R7.c_2.a.b("Download canceled: " + state.message);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
