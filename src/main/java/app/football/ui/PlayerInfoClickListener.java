/*
 * Opens the player info screen for one squad player, passing its id as the "playerId" extra; the
 * intent's context comes from the adapter's owner fragment.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.football.Foot_PlayerInfoActivity;
import lorvinix.livefootballscore.footballlivetv.football.model.TeamSquadPlayer;

import android.content.Intent;
import android.view.View;

public final class PlayerInfoClickListener implements View.OnClickListener {
    public final TeamSquadAdapter adapter;
    public final TeamSquadPlayer player;

    public PlayerInfoClickListener(TeamSquadAdapter teamSquadAdapter, TeamSquadPlayer teamSquadPlayer) {
        adapter = teamSquadAdapter;
        player = teamSquadPlayer;
    }

    @Override
    public final void onClick(View view) {
        // requireContext() also needs the owner attached, so a tap after the fragment has left its
        // activity throws here.
        Intent intent = new Intent(adapter.owner.requireContext(), Foot_PlayerInfoActivity.class);
        intent.putExtra("playerId", player.getId());
        // Launched through the host activity from requireActivity(), so a host activity must be present at
        // click time.
        adapter.owner.requireActivity().startActivity(intent);
    }
}
