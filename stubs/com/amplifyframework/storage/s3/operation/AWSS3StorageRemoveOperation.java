// Stand-in for Amplify's S3 storage operation AWSS3StorageRemoveOperation (aws-storage-s3 is not served): b() is the
// request it runs on its executor; no request is made here.
package com.amplifyframework.storage.s3.operation;

public class AWSS3StorageRemoveOperation {
    public static void b(AWSS3StorageRemoveOperation operation) {
    }
}
