// Stand-in for Remote Config's fetch-and-activate step: activates once the fetch succeeded.
package remoteconfig;

import tasks.OnCompleteListener;
import tasks.Task;

public final class ActivateOnComplete implements OnCompleteListener {
    final RemoteConfigClient client;

    public ActivateOnComplete(RemoteConfigClient client) {
        this.client = client;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            client.activate();
        }
    }
}
