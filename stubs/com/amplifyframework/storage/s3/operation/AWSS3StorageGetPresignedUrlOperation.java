// Stand-in for Amplify's S3 storage operation AWSS3StorageGetPresignedUrlOperation (aws-storage-s3 is not served): b() is the
// request it runs on its executor; no request is made here.
package com.amplifyframework.storage.s3.operation;

public class AWSS3StorageGetPresignedUrlOperation {
    public static void b(AWSS3StorageGetPresignedUrlOperation operation) {
    }
}
