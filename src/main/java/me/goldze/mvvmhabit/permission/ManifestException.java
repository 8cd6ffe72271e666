/*
 * Unchecked exception whose message says either that no permissions are registered in the manifest
 * or that one named permission is not.
 */
package me.goldze.mvvmhabit.permission;

final class ManifestException extends RuntimeException {
    ManifestException() {
        super("No permissions are registered in the manifest file");
    }

    ManifestException(String permission) {
        super(permission + ": Permissions are not registered in the manifest file");
    }
}
