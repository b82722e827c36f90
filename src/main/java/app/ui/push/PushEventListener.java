package app.ui.push;

public interface PushEventListener {
}
