/*
 * Uploads a local file to Firebase Storage and reports its download URL through a callback. The
 * bucket comes from getRootCloudNode, read once in the constructor, and uploadImage first puts the
 * file, then asks for its URL.
 */
package service.didi.com.offerdunkan.thirdparty.data.firebase.cloud;

import android.net.Uri;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

public abstract class CloudStorageRepository {
    private FirebaseStorage storage;

    public interface CloudStorageRepositoryCallback {
        void onSuccess(Uri uri);
        void onError(Exception e);
    }

    /**
     * Runs inside the base constructor, before subclass fields are set, so the returned value must
     * not depend on them.
     */
    protected abstract String getRootCloudNode();

    public CloudStorageRepository() {
        storage = FirebaseStorage.getInstance(getRootCloudNode());
    }

    public void uploadImage(Uri filePath, String storePath, CloudStorageRepositoryCallback callback) {
        StorageReference imageRef = storage.getReference().child(storePath);

        UploadTask uploadTask = imageRef.putFile(filePath);

        // A failure at either stage reaches onError as a new RuntimeException that keeps only the
        // original message.
        uploadTask.addOnFailureListener(e -> callback.onError(new RuntimeException(e.getMessage())))
                .addOnSuccessListener(taskSnapshot ->
                        imageRef.getDownloadUrl()
                                .addOnFailureListener(e -> callback.onError(new RuntimeException(e.getMessage())))
                                .addOnSuccessListener(callback::onSuccess)
                );
    }
}
