package me.goldze.mvvmhabit.data.entity;

/**
 * Body of the face verification requests (not used by the app).
 */
public class FaceVerifyEntity {
}
