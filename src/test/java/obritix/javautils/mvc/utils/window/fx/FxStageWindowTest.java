/*
 * Checks FxStageWindow through a small stage whose content is a plain pane. openWindow shows the
 * stage with the content in its scene. A close request goes to the request-close callback instead
 * of closing. closeWindow hides the stage, and it can open again with the content attached once.
 * addCss accepts only URL strings. Every check runs on the FX thread, where JavaFX requires stages
 * to be made.
 */
package obritix.javautils.mvc.utils.window.fx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.layout.Pane;
import javafx.stage.WindowEvent;

import org.junit.jupiter.api.Test;

import obritix.javautils.mvc.MvcTestSupport;
import obritix.javautils.mvc.utils.window.common.IWindowUi;
import obritix.javautils.mvc.utils.window.common.WindowCallbacks;

class FxStageWindowTest extends MvcTestSupport {

  static class TestStage extends FxStageWindow<Pane> {
    final Pane content = new Pane();
    /**
     * The tests swap callbacks on this object; getWindowCallbacks gives it to the stage.
     */
    final WindowCallbacks<IWindowUi> callbacks = new WindowCallbacks<>();

    @Override
    public Pane getWindowContent() {
      return content;
    }

    @Override
    public WindowCallbacks getWindowCallbacks() {
      return callbacks;
    }
  }

  @Test
  void opensRequestsCloseAndCloses() throws Exception {
    onFx(() -> {
      TestStage stage = new TestStage();
      stage.openWindow();
      assertTrue(stage.isWindowOpened());
      assertSame(stage.getScene(), stage.content.getScene());

      List<IWindowUi> requests = new ArrayList<>();
      // A close request with the starting callback, then one with no callback, both leave the
      // stage open.
      stage.fireEvent(new WindowEvent(stage, WindowEvent.WINDOW_CLOSE_REQUEST));
      stage.callbacks.setRequestCloseCallback(null);
      stage.fireEvent(new WindowEvent(stage, WindowEvent.WINDOW_CLOSE_REQUEST));
      assertTrue(stage.isWindowOpened());
      stage.callbacks.setRequestCloseCallback((ui, data) -> requests.add(ui));
      // With a callback set, the request reaches it with the stage as ui, and the stage still
      // stays open.
      stage.fireEvent(new WindowEvent(stage, WindowEvent.WINDOW_CLOSE_REQUEST));
      assertEquals(List.of(stage), requests);
      assertTrue(stage.isWindowOpened());

      stage.closeWindow();
      assertFalse(stage.isWindowOpened());
      return null;
    });
  }

  @Test
  void opensAgainAfterClose() throws Exception {
    onFx(() -> {
      TestStage stage = new TestStage();
      stage.openWindow();
      stage.closeWindow();
      stage.openWindow();
      assertTrue(stage.isShowing());
      // The content's parent holds only the content, so reopening did not add it twice.
      assertEquals(List.of(stage.content), stage.content.getParent().getChildrenUnmodifiable());
      stage.closeWindow();
      return null;
    });
  }

  @Test
  void addCssTakesOnlyUrls() throws Exception {
    String url = "file:" + Files.createTempFile("style", ".css");
    onFx(() -> {
      TestStage stage = new TestStage();
      assertTrue(stage.addCss(url));
      // A bare file name is refused and not added to the stylesheets.
      assertFalse(stage.addCss("style.css"));
      assertEquals(List.of(url), stage.getScene().getStylesheets());
      return null;
    });
  }
}
