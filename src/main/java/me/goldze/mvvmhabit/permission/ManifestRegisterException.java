/*
 * Unchecked exception with a single constructor. A null permission yields the general manifest
 * message, and any other value yields the message naming that permission.
 */
package me.goldze.mvvmhabit.permission;

final class ManifestRegisterException extends RuntimeException {

    ManifestRegisterException(String permission) {
        super((permission == null) ? "No permissions are registered in the manifest file" : permission + ": Permissions are not registered in the manifest file");
    }
}
