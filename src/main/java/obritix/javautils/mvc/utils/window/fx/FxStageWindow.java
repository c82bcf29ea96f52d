package obritix.javautils.mvc.utils.window.fx;

import java.net.MalformedURLException;
import java.net.URL;

import javafx.application.Platform;
import javafx.event.EventHandler;
import javafx.scene.Scene;
import javafx.scene.layout.Pane;
import javafx.scene.layout.StackPane;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

import obritix.javautils.mvc.core.ui.UiLibrary;
import obritix.javautils.mvc.utils.window.common.IWindowBuilder;
import obritix.javautils.mvc.utils.window.common.IWindowUi;

/**
 * The JavaFX stage window.
 *
 *
 * @param <C> The FX component type
 */
@SuppressWarnings("unused")
public abstract class FxStageWindow<C extends Pane> extends Stage
  implements IWindowUi, IWindowBuilder<C> {
  private final Pane internalPane;
  private final Scene scene;

  /**
   * Default constructor.
   */
  protected FxStageWindow() {
    super();
    internalPane = new StackPane();
    registerCloseEvents();
    scene = new Scene(internalPane);
    setScene(scene);
  }

  /**
   * Adds a CSS stylesheet file to this stage.
   * If it can't find the provided CSS file or the CSS is malformed the provided
   * CSS is ignored.
   *
   * @param urlDefiniton The URL of the CSS file.
   * @return True if the CSS file was successfully applied.
   */
  protected boolean addCss(String urlDefiniton) {
    URL url;
    try {
      // Only URL syntax is checked here. For example, "style.css" has no scheme, throws
      // MalformedURLException and returns false.
      url = new URL(urlDefiniton);
      scene.getStylesheets().add(url.toExternalForm());
      return true;
    } catch (MalformedURLException e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Registers the close button and event.
   */
  protected final void registerCloseEvents() {
    // Keeps the JavaFX runtime alive after the last stage is hidden, since closeWindow only hides
    // this stage and it may be shown again.
    Platform.setImplicitExit(false);
    // Keeps the stage open; closing is left to the request close callback
    setOnCloseRequest(new EventHandler<WindowEvent>() {
      @Override
      public void handle(WindowEvent event) {
        event.consume();
      }
    });

    // Runs together with the consuming handler above, so the close button only reaches the request
    // close callback, which decides whether to call closeWindow.
    addEventHandler(WindowEvent.WINDOW_CLOSE_REQUEST,
      new EventHandler<WindowEvent>() {
        @Override
        public void handle(WindowEvent event) {
          if (getWindowCallbacks() != null
            && getWindowCallbacks().getRequestCloseCallback() != null) {
            // The stage itself is passed as the UI, with null for the Void argument.
            getWindowCallbacks().getRequestCloseCallback()
              .action(FxStageWindow.this, null);
          }
        }
      });
  }

  @Override
  public UiLibrary getUiLibrary() {
    return UiLibrary.FX;
  }

  @Override
  public void closeWindow() {
    // Hides rather than closes, so the same stage can be reopened by openWindow.
    getUiLibrary().runWithProtection(this::hide);
  }

  @Override
  public void openWindow() {
    getUiLibrary().runWithProtection(() -> {
      // getWindowContent is called on every openWindow, and its result replaces the StackPane's
      // children, so a reopened stage holds it once.
      C windowContent = getWindowContent();
      internalPane.getChildren().setAll(windowContent);
      show();
    });
  }

  @Override
  public boolean isWindowOpened() {
    return this.isShowing();
  }
}
