package app.velbenor.music.adapter;

/** Placeholder until the music list adapter is written (bindings issue); Musics.Category names it. */
public class MusicsListAdapter {}
