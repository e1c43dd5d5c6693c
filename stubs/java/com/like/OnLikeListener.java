package com.like;

/**
 * Stand-in for LikeButton's listener (com.like): told when a tap turns the button on or off.
 */
public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
