package testsupport;

import java.awt.Component;
import java.awt.DefaultKeyboardFocusManager;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.List;

/** A focus manager put in place of the current one for a test: it presses Ctrl+key as a user does and tells which key dispatchers it holds. */
public final class KeyManager extends DefaultKeyboardFocusManager implements AutoCloseable {

    private final KeyboardFocusManager old = getCurrentKeyboardFocusManager();

    private KeyManager() {
    }

    /** A new manager, made current until it is closed. */
    public static KeyManager install() {
        KeyManager manager = new KeyManager();
        setCurrentKeyboardFocusManager(manager);
        return manager;
    }

    /** Ctrl+key pressed on the source and Ctrl released; the messages it showed. */
    public List<String> ctrl(Component source, int key) throws Exception {
        return Screen.run(() -> {
            for (int k : new int[] {KeyEvent.VK_CONTROL, key}) {
                dispatchEvent(new KeyEvent(source, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), KeyEvent.CTRL_DOWN_MASK, k, KeyEvent.CHAR_UNDEFINED));
            }
            dispatchEvent(new KeyEvent(source, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_CONTROL, KeyEvent.CHAR_UNDEFINED));
        });
    }

    /** The key dispatchers this manager holds. */
    public List<KeyEventDispatcher> held() {
        List<KeyEventDispatcher> held = getKeyEventDispatchers();
        return held == null ? List.of() : held;
    }

    @Override
    public void close() {
        setCurrentKeyboardFocusManager(old);
    }
}
