// Stand-in for Amplify's S3 storage operation AWSS3StorageListOperation (aws-storage-s3 is not served): a() is the
// request it runs on its executor; no request is made here.
package com.amplifyframework.storage.s3.operation;

public class AWSS3StorageListOperation {
    public static void a(AWSS3StorageListOperation operation) {
    }
}
