package cn.pelvarix.library.mvvmbase.binding.command;

/**
 * An action taking one value, run by a BindingCommand.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
