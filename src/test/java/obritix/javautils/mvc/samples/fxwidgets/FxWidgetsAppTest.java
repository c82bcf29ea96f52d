/*
 * Starts the widgets stage controller on the FX thread and checks the shown stage. The title must
 * be FX Widgets, and the first child of the window content must be a menu bar with File, Edit and
 * View. The CSS path set before start must appear on the scene as a file: URL stylesheet.
 */
package obritix.javautils.mvc.samples.fxwidgets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;

import org.junit.jupiter.api.Test;

import obritix.javautils.mvc.MvcTestSupport;
import obritix.javautils.mvc.core.controller.ControllerFactory;

class FxWidgetsAppTest extends MvcTestSupport {

  @Test
  void showsTheWidgetsStageWithItsStylesheet() throws Exception {
    // A real temporary file, so the stylesheet path exists on disk.
    Path css = Files.createTempFile("widgets", ".css");
    onFx(() -> {
      FxWidgetsStageController ctrl =
          ControllerFactory.getInstance().createRootController(FxWidgetsStageController.class);
      ctrl.setCssPath(css.toString());
      ctrl.start();
      FxWidgetsStage stage = ctrl.getUi();
      assertTrue(stage.isShowing());
      assertEquals("FX Widgets", stage.getTitle());
      MenuBar menuBar = (MenuBar) stage.getWindowContent().getChildren().get(0);
      assertEquals(List.of("File", "Edit", "View"),
          menuBar.getMenus().stream().map(Menu::getText).toList());
      // The plain path set on the controller becomes a file: URL.
      assertEquals(List.of("file:" + css), stage.getScene().getStylesheets());
      return null;
    });
  }
}
