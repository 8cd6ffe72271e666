package me.goldze.mvvmhabit.data.entity;

/**
 * Answer of the face verification start (not used by the app).
 */
public class InitFaceVerify {
}
