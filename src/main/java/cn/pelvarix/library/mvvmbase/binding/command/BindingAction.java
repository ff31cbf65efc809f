package cn.pelvarix.library.mvvmbase.binding.command;

/**
 * An action without a parameter, run by a BindingCommand.
 */
public interface BindingAction {
    void call();
}
