/*
 * Checks how freeing tears down controllers. free on a node runs beforeFree over its subtree while
 * it is still registered, then afterFree once it is unregistered, and detaches the node from its
 * parent. Freeing a root drops it from the manager's roots. freeAll with a class frees each
 * instance of that class with its subtree, wherever it sits, and freeAll alone empties the
 * manager.
 */
package obritix.javautils.mvc.core.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import obritix.javautils.mvc.MvcTestSupport;
import obritix.javautils.mvc.samples.simplest.swing.window.SimplestSwingWindowController;

class FreeTest extends MvcTestSupport {

  private final ControllerFactory factory = ControllerFactory.getInstance();
  private final ControllerManager manager = ControllerManager.getInstance();

  @Test
  void freeingASubtreeAndARoot() {
    A root = factory.createRootController(A.class);
    B mid = root.createChild(B.class);
    A leaf = mid.createChild(A.class);
    B sibling = root.createChild(B.class);

    mid.free();
    // The hooks run as two passes, parent before child in each: first every before hook, then
    // every after hook, with the status changing between the passes.
    assertEquals(List.of("before " + mid + " REGISTERED", "before " + leaf + " REGISTERED",
        "after " + mid + " UNREGISTERED", "after " + leaf + " UNREGISTERED"), EVENTS);
    assertEquals(List.of(sibling), root.getChildren());
    assertNull(mid.getParent());
    assertEquals(List.of(root), manager.getRootControllers());

    root.free();
    assertTrue(manager.getRootControllers().isEmpty());
    // Freeing the root also unregisters the child it still held.
    assertEquals(ControllerStatus.UNREGISTERED, sibling.getControllerStatus());
  }

  @Test
  void freeAllOfAClassAndThenAll() {
    A first = factory.createRootController(A.class);
    B inFirst = first.createChild(B.class);
    B second = factory.createRootController(B.class);
    A inSecond = second.createChild(A.class);

    // Both B instances go: second as a root, taking inSecond (an A) with it, and inFirst as a
    // child of first.
    manager.freeAll(B.class);
    assertEquals(List.of(first), manager.getRootControllers());
    assertTrue(first.getChildren().isEmpty());
    assertEquals(ControllerStatus.UNREGISTERED, inSecond.getControllerStatus());
    assertEquals(ControllerStatus.UNREGISTERED, inFirst.getControllerStatus());

    manager.freeAll();
    assertTrue(manager.getRootControllers().isEmpty());
    assertEquals(ControllerStatus.UNREGISTERED, first.getControllerStatus());
  }

  @Test
  void freeingAWindowControllerClosesItsWindow() {
    // Mock mode makes the window controller build a mock window, so opening and closing can be
    // checked directly.
    manager.setMockEnabled(true);
    SimplestSwingWindowController ctrl =
        factory.createRootController(SimplestSwingWindowController.class);
    ctrl.start();
    assertTrue(ctrl.getUi().isWindowOpened());
    ctrl.free();
    assertFalse(ctrl.getUi().isWindowOpened());
  }
}
