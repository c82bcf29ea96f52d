/*
 * Checks UiLibrary's thread handling. runWithProtection runs a task at once when called on that
 * library's own thread, and queues it on that thread otherwise. getUiLibraryForCurrentThread names
 * the library whose event thread is current, or null elsewhere. IUi.castTo returns the object when
 * it is an instance of the class and throws otherwise.
 */
package obritix.javautils.mvc.core.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import obritix.javautils.mvc.MvcTestSupport;
import obritix.javautils.mvc.utils.component.MockPanelComponent;
import obritix.javautils.mvc.utils.window.mock.MockWindow;

class UiTest extends MvcTestSupport {

  @Test
  void runsAtOnceOnItsOwnUiThread() throws Exception {
    for (UiLibrary library : UiLibrary.values()) {
      List<String> order = new ArrayList<>();
      // If the task were queued instead of run inline, "returned" would come before "run".
      Callable<Boolean> run = () -> {
        library.runWithProtection(() -> order.add("run"));
        return order.add("returned");
      };
      if (library == UiLibrary.FX) {
        onFx(run);
      } else {
        onSwing(run);
      }
      assertEquals(List.of("run", "returned"), order);
    }
  }

  @Test
  void queuesTheRunnableElsewhere() throws Exception {
    CompletableFuture<UiLibrary> fromPlainThread = new CompletableFuture<>();
    // Called from the plain test thread, the task still runs on the FX thread.
    UiLibrary.FX.runWithProtection(
        () -> fromPlainThread.complete(UiLibrary.getUiLibraryForCurrentThread()));
    assertEquals(UiLibrary.FX, fromPlainThread.get(10, TimeUnit.SECONDS));

    CompletableFuture<UiLibrary> fromFx = new CompletableFuture<>();
    onFx(() -> {
      // Even from the other UI thread, a Swing task moves to the Swing thread.
      UiLibrary.SWING.runWithProtection(
          () -> fromFx.complete(UiLibrary.getUiLibraryForCurrentThread()));
      return null;
    });
    assertEquals(UiLibrary.SWING, fromFx.get(10, TimeUnit.SECONDS));
  }

  @Test
  void libraryOfTheCurrentThread() throws Exception {
    assertEquals(UiLibrary.SWING, onSwing(UiLibrary::getUiLibraryForCurrentThread));
    assertEquals(UiLibrary.FX, onFx(UiLibrary::getUiLibraryForCurrentThread));
    // The test thread belongs to neither library.
    assertNull(UiLibrary.getUiLibraryForCurrentThread());
  }

  @Test
  void castToChecksTheClass() {
    IUi mock = new MockPanelComponent();
    assertSame(mock, IUi.castTo(mock, MockPanelComponent.class));
    assertThrows(RuntimeException.class, () -> IUi.castTo(mock, MockWindow.class));
  }
}
