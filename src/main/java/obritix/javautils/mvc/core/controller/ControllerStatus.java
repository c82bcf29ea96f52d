package obritix.javautils.mvc.core.controller;

/**
 * Estados possíveis de um controlador
 */
public enum ControllerStatus {
  /**
   * indica que este controller está registrado no sistema
   */
  REGISTERED,
  /**
   * Indica que este controlador não está registrado no sistema.
   * <p>
   * Este controlador foi desregistrado do sistema. UNREGISTERED não indica que
   * este controlador está livre na memória depois da GC, apenas diz que ele foi
   * removido do sistema do manager.
   */
  UNREGISTERED,

  /**
   * Indica que este controlador está sendo desregistrado no sistema.
   */
  UNREGISTERING
}
