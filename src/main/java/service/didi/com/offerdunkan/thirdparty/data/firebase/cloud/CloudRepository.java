/*
 * Supplies the storage bucket address that the base class opens in its constructor.
 */
package service.didi.com.offerdunkan.thirdparty.data.firebase.cloud;

public class CloudRepository extends CloudStorageRepository {

    @Override
    protected String getRootCloudNode() {
        return "gs://YOUR_FIREBASE_PROJECT.appspot.com";
    }
}
