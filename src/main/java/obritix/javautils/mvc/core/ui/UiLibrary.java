package obritix.javautils.mvc.core.ui;

import javafx.application.Platform;

import javax.swing.SwingUtilities;

/**
 * This class provides a way for the APPLICATION to identify in which UI library it is using as
 * well as helpers to handle common operations in them.
 */
public enum UiLibrary implements IUiLibrary {
  FX {
    @Override
    public void runLater(Runnable runnable) {
      Platform.runLater(runnable);
    }
  },
  SWING {
    @Override
    public void runLater(Runnable runnable) {
      SwingUtilities.invokeLater(runnable);
    }
  };

  @Override
  public void runWithProtection(Runnable runnable) {
    UiLibrary uiLibraryForCurrentThread = getUiLibraryForCurrentThread();
    // Runs inline only on this library's own UI thread; any other thread, including the other
    // library's UI thread, queues the runnable instead.
    if (uiLibraryForCurrentThread != null && uiLibraryForCurrentThread.equals(this)) {
      runnable.run();
    } else {
      this.runLater(runnable);
    }
  }

  /**
   * Gets the {@link UiLibrary} that is currently running on this thread.
   *
   * @return the Ui library identifier, or null if this is not a UI thread
   */
  public static UiLibrary getUiLibraryForCurrentThread() {
    // FX is checked before Swing, so a thread that both report returns FX.
    if (Platform.isFxApplicationThread()) {
      return FX;
    } else if (SwingUtilities.isEventDispatchThread()) {
      return SWING;
    }
    return null;
  }
}
