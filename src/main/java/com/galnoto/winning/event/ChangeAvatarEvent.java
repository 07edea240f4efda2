package com.galnoto.winning.event;

/**
 * Posted when a clue is saved, so that the post detail reloads.
 */
public class ChangeAvatarEvent {
}
